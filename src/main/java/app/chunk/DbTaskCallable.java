package app.chunk;

import com.sendbird.android.SendBirdException;

import java.util.concurrent.Callable;

/**
 * Runs one ApiTask for a user and hands it its result or error before the future completes, so a
 * caller blocking on the future sees the task finished. Failures other than SendBirdException
 * become sync error 810001.
 */
public class DbTaskCallable<T> implements Callable<T> {
    private final ApiTask<T> task;
    private final String userId;

    public DbTaskCallable(ApiTask<T> task, String userId) {
        this.task = task;
        this.userId = userId;
    }

    @Override
    public T call() {
        T result = null;
        SendBirdException error = null;
        try {
            result = task.call(userId);
        } catch (SendBirdException e) {
            error = e;
        } catch (Exception e) {
            error = SyncErrors.buildSyncException(810001, e);
        }
        task.onDone(error == null ? result : null, error);
        return error == null ? result : null;
    }
}
