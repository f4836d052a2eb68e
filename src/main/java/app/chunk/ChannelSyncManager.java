/*
 * Keeps local channel data in step with the server's group channel change logs. A single worker
 * thread requests one page at a time and writes updated and deleted channels to the cache and
 * database on the database runner. For each page it stores the returned token, notifies
 * subscribers and message collections, then waits on a latch until that write finishes before
 * asking for the next page. The loop ends on a request error, on a page reporting no more data, or
 * when stopSync or reset sets the stop flag. Once a final page has been written without error,
 * startSync(false) does nothing.
 */
package app.chunk;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBird;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Automatically sync channels in background thread
 */
public class ChannelSyncManager {

    /**
     * Created lazily on the first getInstance call.
     */
    private static ChannelSyncManager sInstance;

    /**
     * The current worker, or null when stopped. A thread detached here may still be finishing its
     * current page.
     */
    private ChangeLogSyncThread mThread;
    private final List<ChangeLogListener> mSubscribers = new ArrayList<>();
    /**
     * Set only after a page with hasMore false has been written without error; cleared by reset.
     */
    private boolean mIsSyncFinished = false;

    public interface ChangeLogListener {
        void onChannelChangeLog(List<GroupChannel> updatedChannels, List<String> deletedChannelUrls);
    }

    public static ChannelSyncManager getInstance() {
        if (sInstance == null) {
            sInstance = new ChannelSyncManager();
        }
        return sInstance;
    }

    public void reset() {
        mIsSyncFinished = false;

        // Subscribers are cleared too, so listeners must register again after a reset.
        mSubscribers.clear();

        if (null != mThread) {
            // Stopping is cooperative: the flag is checked only between pages, so an in-flight
            // request and its database write still complete.
            mThread.stopRequested = true;
            mThread = null;
        }
    }

    /**
     * With fromBeginning false this does nothing once the last page (hasMore == false) has been
     * written; true ignores that flag. At most one thread runs, and a running thread is left as it is.
     */
    public void startSync(boolean fromBeginning) {
        if (!fromBeginning) {
            if (mIsSyncFinished) return;
        }

        if (null == mThread || !mThread.isAlive()) {
            mThread = new ChangeLogSyncThread();
            mThread.start();
        }
    }

    public void stopSync() {
        if (null != mThread) {
            mThread.stopRequested = true;
            mThread = null;
        }
    }

    public class ChangeLogSyncThread extends Thread {
        /**
         * volatile because it is written from the SDK callback and from stopSync/reset, and read
         * by the loop.
         */
        public volatile boolean stopRequested = false;

        @Override
        public void run() {
            Logger2.debug("ChannelChangeLogSyncThread run()");
            while (!stopRequested) {
                // A fresh latch per page makes the loop wait for both the server response and the
                // database write.
                final CountDownLatch latch = new CountDownLatch(1);

                // The token saved after the previous successful page; null before the first one.
                final String token = SyncPreferenceManager.getInstance().getChannelChangeLogToken();
                SendBird.GroupChannelChangeLogsHandler handler = new SendBird.GroupChannelChangeLogsHandler() {
                    // The handler's token parameter shadows the outer one, and it is this returned
                    // token that gets saved for the next page.
                    @Override
                    public void onResult(final List<GroupChannel> updatedChannels, final List<String> deletedChannelUrls,
                                  final boolean hasMore, final String token, SendBirdException e) {
                        Logger2.debug("ChannelChangeLogSyncThread onResult(). " +
                                "updatedChannels = " + (updatedChannels == null ? "null" : updatedChannels.size()) +
                                ", deletedChannelUrls = " + (deletedChannelUrls == null ? "null" : deletedChannelUrls.size()) +
                                ", hasMore = " + hasMore +
                                ", token = " + token + ", e = " + e);
                        if (null != e) {
                            // On a server error the loop ends without saving a token, so the next
                            // sync resumes from the previous token.
                            stopRequested = true;
                            latch.countDown();
                            return;
                        }

                        if (!hasMore) {
                            // Set before the write is even submitted, so the loop stops after this
                            // page even if the write later fails.
                            stopRequested = true;
                        }

                        DbTaskRunner.submit(new ApiTask() {
                            @Override
                            public Object doInBackground(String userId) throws Exception {
                                // check offset
                                if (null != updatedChannels) {
                                    // Offsets are checked against the channels as received from
                                    // the server, before the upsert runs.
                                    for (GroupChannel updatedChannel : updatedChannels) {
                                        ChatCache.getInstance().checkMessageOffset(userId, updatedChannel);
                                    }
                                }
                                List<GroupChannel> changedChannels = null;
                                if (null != updatedChannels) {
                                    // Only the second element of the upsert's pair is kept; it
                                    // becomes the list broadcast to message collections.
                                    changedChannels = ChatCache.getInstance().getContainer().upsertChannels(userId, updatedChannels).second;
                                }

                                // The deletion calls run even when deletedChannelUrls is null; the
                                // value is passed through as received.
                                ChatCache.getInstance().getContainer().deleteChannels(userId, deletedChannelUrls);
                                LocalDatabase.getInstance().deleteChannelsByUrl(userId, deletedChannelUrls);
                                return changedChannels;
                            }

                            @Override
                            public void onPostExecute(Object result, SendBirdException e) {
                                List<GroupChannel> changedChannels = (List<GroupChannel>) result;
                                if (null == e) {
                                    // The token is saved only on success, so a failed write
                                    // repeats the same page on the next loop.
                                    SyncPreferenceManager.getInstance().setChannelChangeLogToken(token);
                                    if (!hasMore) {
                                        mIsSyncFinished = true;
                                    }

                                    // Subscribers get the raw server lists, while collections only
                                    // get the channels the upsert reported as changed.
                                    synchronized (mSubscribers) {
                                        for (ChangeLogListener channelChangeLogListener : mSubscribers) {
                                            channelChangeLogListener.onChannelChangeLog(updatedChannels, deletedChannelUrls);
                                        }
                                    }

                                    if (null != changedChannels) {
                                        MessageCollectionManager.getInstance().broadcastChannelsUpdated(changedChannels);
                                    }

                                    MessageCollectionManager.getInstance().broadcastChannelsRemoved(deletedChannelUrls);
                                }
                                // Counted down on both success and failure, so the thread is never
                                // left blocked after a failed write.
                                latch.countDown();
                            }
                        });
                    }
                };

                // With no saved token, the first request is anchored at the current time in
                // milliseconds.
                if (null == token) {
                    SendBird.getMyGroupChannelChangeLogs(null, Calendar.getInstance().getTimeInMillis(),
                            null, true, true, handler);
                } else {
                    SendBird.getMyGroupChannelChangeLogs(token, null, null, true, true, handler);
                }

                try {
                    // If the wait is interrupted, the trace is printed and the loop goes on to
                    // check stopRequested.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
