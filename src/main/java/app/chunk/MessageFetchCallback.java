/*
 * Handles the result of a timestamp-based message fetch for a MessageSyncThread. Errors are
 * retried a few times before the thread is paused, and a successful list is handed to
 * FetchResultTask on DbTaskRunner.
 */
package app.chunk;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class MessageFetchCallback implements BaseChannel.GetMessagesHandler {
    public final MessageSyncThread syncThread;
    public final long timestamp;
    public final CountDownLatch latch;

    public MessageFetchCallback(MessageSyncThread syncThread, long timestamp, CountDownLatch latch) {
        this.syncThread = syncThread;
        this.timestamp = timestamp;
        this.latch = latch;
    }

    @Override
    public void onResult(List<BaseMessage> list, SendBirdException e) {
        Logger2.info("getSucceededMessagesByTimestamp. list size = " + (list == null ? "null" : list.size()) + ", e = " + e);
        if (e != null) {
            // While the thread's retry counter is below 3, the same fetch is reissued with this
            // callback and the latch stays held. Once the counter reaches 3, the thread is marked
            // PAUSED and the latch is counted down so a waiter can resume.
            if (MessageSyncThread.getRetryCounter(syncThread) < 3) {
                MessageSyncThread.incrementRetryCounter(syncThread);
                syncThread.fetchMessages(timestamp, this);
                return;
            }
            syncThread.state = SyncThread.SyncState.PAUSED;
            latch.countDown();
            return;
        }

        // A null list becomes an empty copy.
        List<BaseMessage> fetchedList = new ArrayList<>();
        if (list != null)
            fetchedList.addAll(list);

        DbTaskRunner.submit(new FetchResultTask(this, fetchedList));
    }

}
