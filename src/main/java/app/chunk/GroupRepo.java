package app.chunk;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs one delayed task at a time for a channel's resend queue; scheduling replaces nothing,
 * cancel drops the task not yet run.
 */
public class GroupRepo {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> scheduled;

    public synchronized void schedule(Runnable task, long delay, TimeUnit unit) {
        scheduled = executor.schedule(task, delay, unit);
    }

    public synchronized void cancel() {
        if (scheduled != null) {
            scheduled.cancel(false);
            scheduled = null;
        }
    }
}
