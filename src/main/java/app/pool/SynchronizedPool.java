package app.pool;

/**
 * Synchronized pool of objects.
 * <p>
 * This class wraps the functionality of {@link SimplePool} in the synchronized wrapper of {@link Pool}.
 */
public class SynchronizedPool<T> extends SimplePool<T> {
    /**
     * A private lock means outside code synchronizing on the pool cannot block these calls.
     */
    private final Object mLock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public boolean release(T instance) {
        // The duplicate check and the insert run under one hold of the lock.
        synchronized (mLock) {
            return super.release(instance);
        }
    }

    @Override
    public T acquire() {
        synchronized (mLock) {
            return super.acquire();
        }
    }
}
