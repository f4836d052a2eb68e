package app.chunk;

import com.sendbird.android.SendBirdException;

/**
 * Drops the user's cached chat data: the local database rows first, then the channels, message
 * collections, failed-message queues and sync preferences held in memory.
 */
public class ClearCacheTask extends ApiTask<Void> {
    private final AppConfig config;

    public ClearCacheTask(AppConfig config) {
        this.config = config;
    }

    @Override
    public Void call(String userId) throws Exception {
        LocalDatabase.getInstance().clearAll(userId);
        return null;
    }

    @Override
    public void onDone(Void result, SendBirdException e) {
        MessageCollectionManager.getInstance().clearCollections();
        ChatCache.getInstance().clear();
        FailedMessageManager.getInstance().clearAll();
        SyncPreferenceManager.getInstance().clearAll();
        app.logging.Logger2.info("cache cleared for " + config.getUserId() + ", e : " + e);
    }
}
