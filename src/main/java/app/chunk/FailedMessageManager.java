/*
 * Stores a user's failed messages in LocalDatabase and mirrors each change into a per-channel
 * ResendManager kept in mQueueMap under the channel URL. enqueue and removeEmptyQueue count
 * references to those managers, while startAllQueues, disposeAllQueues and clearAll act on all of
 * them at once. Each database method throws before touching a ResendManager when its database step
 * fails, so a queue changes only after that step has finished. A Timer compares
 * mOldestFailedMessageTs with the retention window every twelve hours and, once it falls outside,
 * runs removeExpiredMessages through DbTaskRunner.
 */
package app.chunk;

import android.database.Cursor;
import android.util.Pair;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.GroupChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import app.logging.Logger2;

public class FailedMessageManager {
    private static FailedMessageManager sInstance = null;

    /**
     * Channel URL to ResendManager. It is a concurrent map because removeExpiredMessages is
     * started from the Timer callback while other callers may use the map at the same time.
     */
    private Map<String, ResendManager> mQueueMap;
    private Timer mFailedMessageRetentionChecker;
    /**
     * The created_at of the earliest failed message left after the last expiry pass, or the time
     * of that pass when none remained. The initial 0 makes the first Timer tick run the cleanup
     * unless the retention window reaches back past the epoch.
     */
    private long mOldestFailedMessageTs = 0L;

    /**
     * Lazily creates the shared instance on first call; the constructor is public too, so any
     * other instance keeps its own empty map.
     */
    public static FailedMessageManager getInstance() {
        if (sInstance == null) {
            sInstance = new FailedMessageManager();
        }
        return sInstance;
    }

    public FailedMessageManager() {
        mQueueMap = new ConcurrentHashMap<>();
    }

    /**
     * Stops each ResendManager before dropping them from the map, so none is left running with no
     * reference to reach it.
     */
    public void clearAll() {
        this.disposeAllQueues();
        this.mQueueMap.clear();
    }

    /**
     * A second enqueue for the same channel.getUrl() only raises the reference count that
     * removeEmptyQueue lowers.
     */
    public void enqueue(GroupChannel channel) {
        ResendManager resendManager = this.mQueueMap.get(channel.getUrl());
        if (resendManager != null) {
            resendManager.retain();
        } else {
            this.mQueueMap.put(channel.getUrl(), new ResendManager(channel));
        }
    }

    /**
     * Returns the channel's stored failed messages that pass the filter. The channel's
     * ResendManager, if any, receives every rebuilt message before filtering, so it sees the full
     * set even when the returned list is narrower.
     */
    public List<BaseMessage> getFailedMessages(final String userId, final String channelUrl, MessageFilter filter) throws SendBirdException {
        final LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("getFailedMessages. userId = " + userId + " , channelUrl = " + channelUrl);
        List<BaseMessage> messages;
        Cursor cursor = null;

        try {
            cursor = db.queryFailedMessages(userId, channelUrl);
            // A null or empty cursor yields an empty list rather than an error.
            if (cursor == null || cursor.getCount() == 0) {
                messages = new ArrayList<>();
            } else {
                messages = new ArrayList<>();

                while (cursor.moveToNext()) {
                    byte[] bytes = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                    // Rows with no serialized_data are skipped instead of failing the whole read.
                    if (bytes != null) {
                        messages.add(BaseMessage.buildFromSerializedData(bytes));
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
            // Any failure, including one while rebuilding a message, is logged and rethrown as a
            // sync exception, and the finally block still closes the cursor.
            throw SyncErrors.buildSyncException(810001, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        ResendManager resendManager = this.mQueueMap.get(channelUrl);
        if (resendManager != null) {
            resendManager.addMessages(messages);
        }
        Iterator<BaseMessage> it = messages.iterator();

        while (it.hasNext()) {
            // Removing through the iterator avoids the ConcurrentModificationException a for-each
            // loop would raise.
            if (!filter.accepts(it.next())) {
                it.remove();
            }
        }
        return messages;
    }

    /**
     * Cancels the Timer and stops every queue, but the managers stay in mQueueMap, so
     * startAllQueues can start them again.
     */
    public void stopRetentionChecker() {
        if (this.mFailedMessageRetentionChecker != null) {
            this.mFailedMessageRetentionChecker.cancel();
        }

        this.mFailedMessageRetentionChecker = null;
        this.disposeAllQueues();
    }

    /**
     * Only stops the managers; unlike clearAll, it leaves them in the map.
     */
    public final void disposeAllQueues() {
        Iterator<ResendManager> iterator = this.mQueueMap.values().iterator();

        while (iterator.hasNext()) {
            ResendManager resendManager = iterator.next();
            if (resendManager != null) {
                resendManager.stop();
            }

        }

    }

    /**
     * Deletes the oldest failed messages beyond the configured per-channel maximum and returns the
     * request ids whose delete removed a row. For example, with a maximum of 100 and 103 stored,
     * the three oldest are queried and deleted.
     */
    public List<String> removeExceedingMaxCountFailedMessages(final String userId, final String channelUrl) throws SendBirdException {
        LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("removeExceedingMaxCountFailedMessages. userId = " + userId + ", channelUrl = " + channelUrl);
        Cursor cursor = null;
        List<String> requestIds;

        try {
            int maxCount = AppConfig.getInstance().getOptions().getMaxFailedMessageCountPerChannel();
            long failedMessageCount = db.countFailedMessages(userId, channelUrl);
            requestIds = new ArrayList<>();
            // A count equal to or below the maximum leaves requestIds empty, so the queue update
            // below removes nothing.
            if (failedMessageCount > maxCount) {
                cursor = db.queryOldestFailedMessages(userId, channelUrl, failedMessageCount - maxCount);
                // Every row of the cursor is read, so all excess messages are deleted per call.
                while (cursor != null && cursor.moveToNext()) {
                    String requestId = cursor.getString(cursor.getColumnIndex("request_id"));
                    // Only ids whose delete reported a removed row are returned, so an id whose
                    // row was already gone is not reported.
                    if (db.deleteFailedMessage(userId, requestId) > 0L) {
                        requestIds.add(requestId);
                    }
                }
            }
        } catch (Exception ex) {
            Logger2.error(ex);
            throw SyncErrors.buildSyncException(810001, ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The queue is trimmed only after the cursor is closed and every delete has finished
        // without an exception.
        ResendManager resendManager = this.mQueueMap.get(channelUrl);
        if (resendManager != null) {
            resendManager.removeMessages(requestIds);
        }
        return requestIds;
    }

    /**
     * Deletes the user's failed messages older than the retention window across all channels and
     * records the new oldest timestamp. It then tells each affected channel's queue and
     * MessageCollectionManager which request ids were removed.
     */
    public void removeExpiredMessages(final String userId) throws SendBirdException {
        Logger2.info("removeExpiredMessages");
        LocalDatabase db = LocalDatabase.getInstance();

        Logger2.debug("removeExpiredFailedMessages. userId = " + userId);
        int failedMessageRetentionPeriod = AppConfig.getInstance().getOptions().getFailedMessageRetentionDays();

        Cursor cursor = null;
        Cursor earliestCreatedAtCursor = null;
        Map channelFailedMessageMap;
        long oldestCreatedAt;

        try {
            channelFailedMessageMap = new HashMap();
            // 86400000 ms is one day, so a 7-day retention puts the cutoff 604,800,000 ms before
            // now; rows created before that cutoff are expired.
            oldestCreatedAt = System.currentTimeMillis() - 86400000L * failedMessageRetentionPeriod;
            cursor = db.queryFailedMessagesBefore(userId, oldestCreatedAt);
            Logger2.verbose("cursor : " + cursor);
            if (cursor == null || cursor.getCount() == 0) {
                // With nothing expired, the oldest timestamp becomes now, so the Timer skips
                // cleanup until one full retention period has passed from this moment.
                oldestCreatedAt = System.currentTimeMillis();
            } else {
                String channelUrl;
                // Request ids are grouped by channel_url before deleting, since the deleted rows
                // can no longer be read to report which messages were removed.
                while (cursor.moveToNext()) {
                    String requestId = cursor.getString(cursor.getColumnIndex("request_id"));
                    channelUrl = cursor.getString(cursor.getColumnIndex("channel_url"));
                    if (!channelFailedMessageMap.containsKey(channelUrl)) {
                        channelFailedMessageMap.put(channelUrl, new ArrayList<>());
                    }
                    ((List<String>) channelFailedMessageMap.get(channelUrl)).add(requestId);
                }

                // One bulk delete with the same cutoff used for the query above.
                db.deleteFailedMessagesBefore(userId, oldestCreatedAt);
                earliestCreatedAtCursor = db.queryEarliestFailedMessage(userId);
                long newOldestCreatedAt = System.currentTimeMillis();
                // The earliest remaining created_at becomes the new oldest timestamp. If no failed
                // message is left, now is used, as in the empty case.
                if (earliestCreatedAtCursor != null && earliestCreatedAtCursor.getCount() > 0 && earliestCreatedAtCursor.moveToNext()) {
                    newOldestCreatedAt = earliestCreatedAtCursor.getLong(earliestCreatedAtCursor.getColumnIndex("created_at"));
                }

                oldestCreatedAt = newOldestCreatedAt;
            }
        } catch (Exception ex) {
            Logger2.error(ex);
            throw SyncErrors.buildSyncException(810001, ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            if (earliestCreatedAtCursor != null) {
                earliestCreatedAtCursor.close();
            }

        }

        // Assigned only after the try block has finished. On a failure the previous value stays,
        // so a failed pass does not push the next check later.
        this.mOldestFailedMessageTs = oldestCreatedAt;
        Iterator iterator = channelFailedMessageMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry messagesOfChannel = (Map.Entry) iterator.next();
            String channelUrl = (String) messagesOfChannel.getKey();
            List<String> messageRequestIds = (List) messagesOfChannel.getValue();
            ResendManager resendManager = this.mQueueMap.get(channelUrl);
            if (resendManager != null) {
                resendManager.removeMessages(messageRequestIds);
            }

            // MessageCollectionManager is told about every channel with expired messages, even
            // when that channel has no ResendManager.
            MessageCollectionManager.getInstance().onFailedMessagesRemoved(channelUrl, messageRequestIds, FailedMessageAction.REMOVE_RETENTION_EXPIRED);
        }

    }

    /**
     * Deletes the single failed message given and returns a list holding its request id.
     */
    public List<String> removeFailedMessages(final String userId, BaseMessage message) throws SendBirdException {
        Logger2.info("message : " + message);
        List<String> requestIds = new ArrayList<>();
        // The request id comes from getMessageRequestId; a null or empty one means nothing is deleted
        // and an empty list is returned.
        String requestIdOfMessage = MessageUtils.getMessageRequestId(message);
        if (requestIdOfMessage != null && !requestIdOfMessage.isEmpty()) {
            requestIds.add(requestIdOfMessage);
        }
        final LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("removeFailedMessages. userId = " + userId + " , message list size = " + requestIds.size());

        try {
            for (String requestId : requestIds) {
                if (!requestId.isEmpty()) {
                    db.deleteFailedMessage(userId, requestId);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);
            throw SyncErrors.buildSyncException(810001, e);
        }

        // The id goes to the queue and to the result whether or not a row was deleted, unlike
        // removeExceedingMaxCountFailedMessages, which reports only deleted ids.
        ResendManager resendManager = this.mQueueMap.get(message.getChannelUrl());
        if (resendManager != null) {
            resendManager.removeMessages(requestIds);
        }
        return requestIds;
    }

    /**
     * Releases one reference to the channel's ResendManager. When the count reaches zero, the
     * manager is removed, stopped and returned; otherwise, or when no manager exists for the URL,
     * null is returned.
     */
    public ResendManager removeEmptyQueue(String channelUrl) {
        ResendManager resendManager = this.mQueueMap.get(channelUrl);
        if (resendManager != null) {
            resendManager.release();
            if (resendManager.getReferenceCount() == 0) {
                // Stopping the value that remove returned means that, if another thread removed
                // the manager first, this caller gets null and does not stop it a second time.
                resendManager = this.mQueueMap.remove(channelUrl);
                if (resendManager != null) {
                    resendManager.stop();
                }

                return resendManager;
            }
        }

        return null;
    }

    /**
     * Starts every mapped ResendManager, including ones stopped by stopRetentionChecker or
     * disposeAllQueues.
     */
    public void startAllQueues() {
        Logger2.debug("queue map size : " + this.mQueueMap.values().size());
        Iterator iterator = this.mQueueMap.values().iterator();

        while (iterator.hasNext()) {
            ResendManager resendManager = (ResendManager) iterator.next();
            if (resendManager != null) {
                resendManager.start();
            }
        }

    }

    /**
     * Replaces any running Timer so only one checker is active. The task runs at once and then
     * every 43,200,000 ms, which is twelve hours.
     */
    public void startRetentionChecker() {
        if (this.mFailedMessageRetentionChecker != null) {
            this.mFailedMessageRetentionChecker.cancel();
        }

        this.mFailedMessageRetentionChecker = null;
        this.mFailedMessageRetentionChecker = new Timer();
        this.mFailedMessageRetentionChecker.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                int retentionPeriod = AppConfig.getInstance().getOptions().getFailedMessageRetentionDays();
                long now = System.currentTimeMillis();
                // Example: with 7 days of retention, the cleanup runs only when now minus
                // 604,800,000 ms is later than the stored oldest timestamp, meaning at least one
                // failed message may have expired.
                if (now - retentionPeriod * 86400000L > FailedMessageManager.this.mOldestFailedMessageTs) {
                    // executeBlocking holds the Timer thread until the cleanup ends and supplies
                    // the current user id to call. An exception is logged by executeBlocking
                    // rather than ending the Timer task, and with no user id submit sends an error
                    // to onResult instead of running call.
                    DbTaskRunner.executeBlocking(new ApiTask() {
                        @Override
                        public Object call(String userId) throws Exception {
                            FailedMessageManager.this.removeExpiredMessages(userId);
                            return null;
                        }
                    });
                }
            }
        }, 0L, 43200000L);
    }

    /**
     * Returns (inserted, updated), and only inserted messages go to the queue. Null messages and
     * those with a message id above zero are skipped.
     */
    public Pair<List<BaseMessage>, List<BaseMessage>> upsertFailedMessages(final String userId, final String channelUrl, final Iterable<? extends BaseMessage> messages) throws SendBirdException {
        Logger2.info("message : " + messages);
        final LocalDatabase db = LocalDatabase.getInstance();
        Logger2.debug("upsertFailedMessages. userId = " + userId + " , messages : " + messages);

        Pair<List<BaseMessage>, List<BaseMessage>> result;
        try {
            List<BaseMessage> insertedMessages = new ArrayList<>();
            List<BaseMessage> updatedMessages = new ArrayList<>();

            for (BaseMessage message : messages) {
                if (message != null && message.getMessageId() <= 0L) {
                    // Insert fails with -1 when the message already exists, so it is updated instead
                    if (db.insertFailedMessage(userId, message) == -1L) {
                        // An update that changes no row leaves the message in neither list.
                        if (db.updateFailedMessage(userId, message) > 0L) {
                            updatedMessages.add(message);
                        }
                        continue;
                    }
                    insertedMessages.add(message);
                }
            }
            result = new Pair<>(insertedMessages, updatedMessages);
        } catch (RuntimeException ex) {
            Logger2.error(ex);
            throw SyncErrors.buildSyncException(810001, ex);
        }

        ResendManager resendManager = this.mQueueMap.get(channelUrl);
        if (resendManager != null) {
            resendManager.addMessages(result.first);
        }
        return result;
    }
}
