/*
 * Syncs one direction of a channel's message chunk in a blocking loop. Each pass reads the chunk's
 * next or previous timestamp, fetches up to 100 messages from it through fetchMessages, and waits
 * on a fresh latch until the fetch callback counts it down. FetchResultTask then merges the page
 * and may set the state to FINISHED. The loop ends on FINISHED or PAUSED, and either pause or an
 * interrupt produces PAUSED. Static accessors give the callback classes access to the private
 * fields.
 */
package app.chunk;

import android.text.TextUtils;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.SendBirdException;
import app.logging.Logger2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class MessageSyncThread extends SyncThread {
    private BaseChannel mChannel;
    private MessageChunk mChunk;
    private boolean mIsNext;
    private ChunkSyncer.ChunkSyncListener mEventListener;
    /**
     * Reset to 0 at the start of every loop pass in run.
     */
    private int mRetryCounter;
    private boolean mIsApiCallRequired;

    public MessageSyncThread(BaseChannel channel, MessageChunk chunk, boolean isNext, boolean isApiCallRequired) {
        this.mRetryCounter = 0;
        this.mChannel = channel;
        this.mChunk = chunk;
        this.mIsNext = isNext;
        this.mIsApiCallRequired = isApiCallRequired;
    }

    public static int getRetryCounter(MessageSyncThread thread) {
        return thread.mRetryCounter;
    }

    /**
     * Returns the value before the increment: with the counter at 2 it returns 2 and leaves 3.
     */
    public static int incrementRetryCounter(MessageSyncThread thread) {
        return thread.mRetryCounter++;
    }

    public static BaseChannel getChannel(MessageSyncThread thread) {
        return thread.mChannel;
    }

    public static MessageChunk getChunk(MessageSyncThread thread) {
        return thread.mChunk;
    }

    public static boolean isNext(MessageSyncThread thread) {
        return thread.mIsNext;
    }

    /**
     * Passes the thread's current state. After pause the listener is null, so nothing is reported.
     */
    public static void notifyEventListener(MessageSyncThread thread, SendBirdException e) {
        ChunkSyncer.ChunkSyncListener listener = thread.mEventListener;
        if (listener != null) {
            listener.onSynced(thread.state, e);
        }
    }

    /**
     * Next asks for 0 messages before ts and 100 after it; previous asks for 100 before and 0
     * after. A null or empty custom type becomes a null list rather than a list holding one empty
     * string.
     */
    public final void fetchMessages(long ts, BaseChannel.GetMessagesHandler callback) {
        if (mIsNext) {
            BaseChannel.MessageTypeFilter filter = mChunk.getFilter().getMessageTypeFilter();
            String customType = mChunk.getFilter().getCustomType();
            List<String> senderUserIds = mChunk.getFilter().getSenderUserIds();
            mChannel.getMessagesByTimestamp(ts, true, 0, 100, false, filter,
                    !TextUtils.isEmpty(customType) ? Collections.singletonList(customType) : null,
                    senderUserIds, true, false, false, false, false, false, false, callback);
        } else {
            BaseChannel.MessageTypeFilter filter = mChunk.getFilter().getMessageTypeFilter();
            String customType = mChunk.getFilter().getCustomType();
            List<String> senderUserIds = mChunk.getFilter().getSenderUserIds();
            mChannel.getMessagesByTimestamp(ts, true, 100, 0, false, filter, !TextUtils.isEmpty(customType) ? Collections.singletonList(customType) : null,
                    senderUserIds, true, false, false, false, false, false, false, callback);
        }
    }

    public void setEventListener(ChunkSyncer.ChunkSyncListener listener) {
        this.mEventListener = listener;
    }

    public void pause() {
        this.mEventListener = null;
        this.state = SyncThread.SyncState.PAUSED;
    }

    @Override
    public void run() {
        Logger2.info("run(). channelUrl = " + this.mChannel.getUrl() + ", isNext = " + this.mIsNext + ", chunk : " + this.mChunk);
        super.state = SyncThread.SyncState.RUNNING;
        // No chunk, or no API call needed, ends the thread before any fetch.
        if (this.mChunk == null || !this.mIsApiCallRequired) {
            super.state = SyncThread.SyncState.FINISHED;
        }
        while (super.state != SyncThread.SyncState.FINISHED && super.state != SyncThread.SyncState.PAUSED) {
            mRetryCounter = 0;
            long ts;
            // A CountDownLatch cannot be reset, so each pass needs a new one.
            CountDownLatch latch = new CountDownLatch(1);
            if (mIsNext) {
                // Read on every pass, after the previous page has been merged into the chunk.
                ts = mChunk.getNextTimestamp();
            } else {
                ts = mChunk.getPrevTimestamp();
            }
            fetchMessages(ts, new MessageFetchCallback(this, ts, latch));
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that catching the exception cleared.
                Thread.currentThread().interrupt();
                // PAUSED, as after pause(), so the syncer can start this direction again.
                super.state = SyncThread.SyncState.PAUSED;
                break;
            }
        }
        Logger2.info("sync finished. channel url = " + this.mChannel.getUrl() + ", isNext = " + this.mIsNext);
    }

    @Override
    public String toString() {
        // Prints the channel URL rather than the channel object.
        return "MessageBackgroundSyncThread{mChannel=" + this.mChannel.getUrl() + ", mChunk=" + this.mChunk + ", mIsNext=" + this.mIsNext + ", mEventListener=" + this.mEventListener + ", mRetryCounter=" + this.mRetryCounter + ", mIsApiCallRequired=" + this.mIsApiCallRequired + '}';
    }
}
