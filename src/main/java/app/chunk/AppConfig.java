package app.chunk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.handlers.ChannelQueryCallback;

import com.sendbird.android.SendBirdException;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Setup and settings of the chat sync for the signed-in user: load() prepares the local database
 * and caches and starts the background sync; the static helpers run work on the main thread or
 * on the sync's own worker.
 */
public class AppConfig {

    /** What happens to a message that failed to send: dropped, kept for a manual resend, or
     * resent automatically. */
    public enum Mode {
        NONE,
        MANUAL,
        AUTOMATIC
    }

    public static class Options {
        private Mode resendPolicy = Mode.NONE;
        private int maxResendCount = 3;
        private int timeoutSeconds = 10;
        private int maxCacheSize = 200;
        private int maxFailedMessageCountPerChannel = 20;
        private int failedMessageRetentionDays = 7;

        public Mode getResendPolicy() {
            return resendPolicy;
        }

        public int getMaxResendCount() {
            return maxResendCount;
        }

        public int getMaxCacheSize() {
            return maxCacheSize;
        }

        public int getMaxFailedMessageCountPerChannel() {
            return maxFailedMessageCountPerChannel;
        }

        public int getFailedMessageRetentionDays() {
            return failedMessageRetentionDays;
        }

        public static class Builder {
            private final Options options = new Options();

            public Builder setMode(Mode mode) {
                options.resendPolicy = mode;
                return this;
            }

            public Builder setRetryCount(int count) {
                options.maxResendCount = count;
                return this;
            }

            /** How long, in seconds, a message may stay pending. */
            public Builder setTimeout(int seconds) {
                options.timeoutSeconds = seconds;
                return this;
            }

            public Options build() {
                return options;
            }
        }
    }

    private static volatile AppConfig sInstance;
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService sWorker = Executors.newSingleThreadExecutor();

    private final String userId;
    private final Options options;
    /** True while the sync is paused (after a disconnect, until the reconnect succeeds). */
    public volatile boolean paused;

    private AppConfig(String userId, Options options) {
        this.userId = userId;
        this.options = options == null ? new Options() : options;
    }

    /** Null until load() has run. */
    public static AppConfig getInstance() {
        return sInstance;
    }

    /**
     * Sets up the sync for the user: preferences, local database and caches, then reloads the
     * stored channels and chunks and starts the channel sync and the failed-message retention
     * check. The handler hears the outcome on the main thread.
     */
    public static void load(Context context, String userId, Options options, final ChannelQueryCallback handler) {
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        AppConfig previous = sInstance;
        if (previous != null && !previous.userId.equals(userId)) {
            previous.flush();
        }
        sInstance = new AppConfig(userId, options);
        SyncPreferenceManager.init(appContext);
        LocalDatabase.init(appContext);
        MessageCollectionManager.initialize();
        ChatCache.initialize();
        DbTaskRunner.submit(new ApiTask<Void>() {
            @Override
            public Void call(String uid) throws Exception {
                ChatCache.getInstance().reset(uid);
                MessageCollectionManager.getInstance().reset(uid);
                return null;
            }

            @Override
            public void onDone(Void result, final SendBirdException e) {
                if (e == null) {
                    FailedMessageManager.getInstance().startRetentionChecker();
                    ChannelSyncManager.getInstance().startSync(false);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (handler != null) {
                            handler.onComplete(e);
                        }
                    }
                });
            }
        });
    }

    public String getUserId() {
        return userId;
    }

    public Options getOptions() {
        return options;
    }

    public void onReconnectStarted() {
        pauseSync();
    }

    public void onReconnectSucceeded() {
        resumeSync();
    }

    public void pauseSync() {
        paused = true;
        ChannelSyncManager.getInstance().stopSync();
        for (MessageCollection collection : MessageCollectionManager.getInstance().getCollectionsSnapshot()) {
            collection.pauseSync();
        }
    }

    /** Resumes every collection's sync; once all have synced, the failed-message queues resend. */
    public void resumeSync() {
        paused = false;
        ChannelSyncManager.getInstance().startSync(false);
        List<MessageCollection> collections = MessageCollectionManager.getInstance().getCollectionsSnapshot();
        CountDownLatch latch = new CountDownLatch(collections.size());
        for (MessageCollection collection : collections) {
            collection.resumeSync(new SyncLatchListener(MessageCollectionManager.getInstance(), latch));
        }
    }

    /**
     * Pauses the sync and writes every collection's still-pending messages to the local database,
     * as before a disconnect.
     */
    public void flush() {
        pauseSync();
        for (MessageCollection collection : MessageCollectionManager.getInstance().getCollectionsSnapshot()) {
            PendingMessageManager manager = (PendingMessageManager) collection.getPendingMessageManager();
            manager.post(new PendingMessageFlushTask(manager));
        }
    }

    /**
     * Drops the user's cached chat data, in the local database and in memory.
     */
    public void reset() {
        DbTaskRunner.submit(new ClearCacheTask(this));
    }

    public static void runOnUiThread(Runnable task) {
        sMainHandler.post(task);
    }

    /** Runs the task on the sync's own worker thread. */
    public static void execute(Runnable task) {
        sWorker.execute(task);
    }
}
