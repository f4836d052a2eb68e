/*
 * Handles one fetched page for a MessageSyncThread. execute stores the page, widens the thread's
 * chunk by the page's time span and marks the direction done when the page is short, or reports an
 * offset update when the page is empty. onResult finishes the thread on a short page, notifies its
 * listener and releases the latch that run waits on.
 */
package app.chunk;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import app.logging.Logger2;

import java.util.List;

public class FetchResultTask extends ApiTask {
    public final MessageFetchCallback callback;
    public final List fetchedList;

    public FetchResultTask(MessageFetchCallback callback, List<BaseMessage> list) {
        this.callback = callback;
        this.fetchedList = list;
    }

    @Override
    public Object execute(String userId) throws Exception {
        if (!this.fetchedList.isEmpty()) {
            Logger2.info("fetchedList=" + MessageUtils.joinMessageIds(this.fetchedList));
            LocalDatabase.getInstance().upsertMessages(userId, this.fetchedList, true);

            // The span takes the created-at values of the first and last list elements, so it
            // relies on the order the fetch returned.
            long firstTimestamp = ((BaseMessage) this.fetchedList.get(0)).getCreatedAt();
            long lastTimestamp = ((BaseMessage) this.fetchedList.get(this.fetchedList.size() - 1)).getCreatedAt();
            MessageChunk newMessageChunk = new MessageChunk(MessageSyncThread.getChannel(this.callback.syncThread).getUrl(), firstTimestamp, lastTimestamp, MessageSyncThread.getChunk(this.callback.syncThread).getFilter());
            MessageSyncThread.getChunk(this.callback.syncThread).merge(newMessageChunk, true);

            // A page with fewer than 100 messages, the page size MessageSyncThread requests, means
            // no more messages lie in this direction.
            if (this.fetchedList.size() < 100) {
                if (MessageSyncThread.isNext(this.callback.syncThread)) {
                    MessageSyncThread.getChunk(this.callback.syncThread).setNextFinished(true);
                } else {
                    MessageSyncThread.getChunk(this.callback.syncThread).setPreviousFinished(true);
                }
            }
            MessageCollectionManager.getInstance().getMessageChunkContainer().mergeChunk(userId, MessageSyncThread.getChunk(this.callback.syncThread), this.fetchedList);
        } else {
            // The last argument is 2 for the next direction and 1 for the previous one.
            MessageCollectionManager.getInstance().onMessageOffsetUpdated(this.callback.timestamp, MessageSyncThread.getChunk(this.callback.syncThread).getChannelUrl(), MessageSyncThread.getChunk(this.callback.syncThread).getFilter(), MessageSyncThread.isNext(this.callback.syncThread) ? 2 : 1);

        }
        return null;
    }

    @Override
    public void onResult(Object object, SendBirdException e) {
        // Also true for an empty list. Setting the state before countDown lets the woken run loop
        // see FINISHED and stop.
        if (fetchedList.size() < 100) {
            callback.syncThread.state = SyncThread.SyncState.FINISHED;
        }
        MessageSyncThread.notifyEventListener(this.callback.syncThread, e);
        this.callback.latch.countDown();
    }
}
