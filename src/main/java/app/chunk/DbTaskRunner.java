/*
 * Hands ApiTask work, tagged with the current user id, to one DbTaskQueue built on a fixed pool of
 * ten threads. With no user id, submit reports an error through the task's onResult and returns
 * null; executeBlocking waits on the Future, or returns null.
 */
package app.chunk;

import android.text.TextUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.logging.Logger2;

/**
 * Runs database tasks for the current user on one shared queue.
 */
public class DbTaskRunner {

    public static class InstanceHolder {
        private static final DbTaskRunner INSTANCE = new DbTaskRunner();

        public static DbTaskRunner getInstance() {
            return INSTANCE;
        }
    }

    private final DbTaskQueue dbTaskQueue;

    public DbTaskRunner() {
        this.dbTaskQueue = new DbTaskQueue(Executors.newFixedThreadPool(10));
    }

    public static <T> Future<T> submit(final ApiTask<T> task) {
        String userId = AppConfig.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            // The task never runs here, so the caller learns of the missing user only through
            // onResult.
            task.onResult(null, SyncErrors.createSyncException(810100));
        } else {
            return InstanceHolder.getInstance().dbTaskQueue.submit(new DbTaskCallable(task, userId));
        }

        return null;
    }

    public static <T> T executeBlocking(final ApiTask<T> task) {
        try {
            Future<T> future = submit(task);
            if (future != null) {
                return future.get();
            }
        } catch (Exception e) {
            Logger2.error(e);
        }

        return null;
    }
}
