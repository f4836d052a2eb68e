package app.pool;

import androidx.core.util.Pools;

/**
 * Simple pool implementation.
 * @param <T> Instance type
 */
public class SimplePool<T> implements Pools.Pool<T> {
    /**
     * Slots 0 to mPoolSize - 1 hold pooled instances, and slots above are null.
     */
    private final Object[] mPool;
    private int mPoolSize;

    /**
     * Creates a new instance.
     * @param maxPoolSize The max pool size.
     * @throws IllegalArgumentException If the max pool size is not greater than zero.
     */
    public SimplePool(int maxPoolSize) {
        // A zero-length array could never hold an instance.
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        mPool = new Object[maxPoolSize];
    }

    @Override
    public boolean release(T instance) {
        // Compares by identity rather than equals(), so this scan is linear in the pool size.
        if (isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        // When the pool is full, the instance is not kept and the caller gets false.
        if (mPoolSize < mPool.length) {
            mPool[mPoolSize] = instance;
            mPoolSize++;
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        // Last in, first out. An empty pool returns null rather than creating an instance.
        if (mPoolSize > 0) {
            final int lastPooledIndex = mPoolSize - 1;
            T instance = (T) mPool[lastPooledIndex];
            // Clears the slot so the pool holds no reference to an instance it has handed out.
            mPool[lastPooledIndex] = null;
            mPoolSize--;
            return instance;
        }
        return null;
    }

    private boolean isInPool(T instance) {
        for (int i = 0; i < mPoolSize; i++) {
            if (mPool[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
