/*
 * Empties a MessageCollection's message state once its channel is removed. It clears the chunk and
 * temporary lists, cancels all pending messages and clears the failed messages, then posts a step
 * to the UI thread.
 */
package app.chunk;

import app.logging.Logger2;

public class ChannelRemovedTask implements Runnable {
    public final MessageCollection collection;

    public ChannelRemovedTask(MessageCollection collection) {
        this.collection = collection;
    }

    @Override
    public void run() {
        Logger2.debug("onChannelRemoved - running");
        MessageCollection.getChunkMessageList(collection).clear();
        MessageCollection.getTempMessageList(collection).clear();
        ((PendingMessageManager) MessageCollection.getPendingMessageManager(collection)).cancelAll();
        // Failed messages are cleared under the collection's own lock, unlike the two lists above.
        synchronized (MessageCollection.getFailedMessagesLock(collection)) {
            MessageCollection.getFailedMessagesOf(collection).clear();
        }

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MessageCollection.getMessageCollectionHandler(collection) != null) {
                    // No handler callback is made here.
                    MessageCollection.getChannelOf(collection);
                }
            }
        });
    }
}
