package app.chunk;

/**
 * Runs posted work one task at a time, in order, off the caller's thread.
 */
public interface EventBus {
    void post(Runnable task);
}
