package app.chunk;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * The shared queue of database tasks, served by the given worker threads.
 */
public class DbTaskQueue {
    private final ExecutorService executor;

    public DbTaskQueue(ExecutorService executor) {
        this.executor = executor;
    }

    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }
}
