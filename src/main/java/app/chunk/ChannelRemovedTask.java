package app.chunk;

import app.logging.Logger2;

/**
 * Drops all in-memory message state of the collection and cancels its pending messages.
 */
public class ChannelRemovedTask implements Runnable {
    public final MessageCollection manager;

    public ChannelRemovedTask(MessageCollection manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Logger2.debug("onChannelRemoved - running");
        MessageCollection.getChunkMessageList(manager).clear();
        MessageCollection.getTempMessageList(manager).clear();
        ((PendingMessageManager) MessageCollection.getPendingMessageManager(manager)).cancelAll();
        // The failed list is cleared while holding its lock so the clear cannot interleave with
        // other code synchronized on that lock.
        synchronized (MessageCollection.getFailedMessagesLock(manager)) {
            MessageCollection.getFailedMessagesOf(manager).clear();
        }

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MessageCollection.getMessageCollectionHandler(manager) != null) {
                    // No handler callback is made here.
                    MessageCollection.getChannelOf(manager);
                }
            }
        });
    }
}
