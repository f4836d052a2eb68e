/*
 * Keeps the process-wide list of open message collections and the chunk cache, and fans data
 * changes out to them. initialize makes a single instance and getInstance returns it, throwing
 * until then. The constructor registers a ChannelHandler with SendBird, so live events come back
 * here through the task classes. Each on/broadcast method picks collections by channel URL, and
 * also by filter for chunk and offset events. It then either calls each collection directly or
 * queues a task on it. deleteMessagesBeforeOffset and restoreChunkMessages rewrite or drop cached
 * chunks so chunk boundaries follow deletions.
 */
package app.chunk;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class MessageCollectionManager {

    /**
     * Set once by initialize. getInstance throws a sync exception while it is null.
     */
    private static MessageCollectionManager instance;

    /**
     * Methods that run collection code mostly iterate a getCollectionsSnapshot copy, so adds and
     * removes during the loop do not disturb the iteration.
     */
    private List<MessageCollection> messageCollections = new ArrayList<>();
    private final List<Object> onChunkUpsertedListeners = new ArrayList<>();
    /**
     * Built with this manager, so the tasks it submits call back into this instance through
     * handler.manager.
     */
    private SendBird.ChannelHandler channelHandler = new ChannelHandler(this);

    /**
     * Random per-instance key for the handler registration; reset registers again under
     * this same key.
     */
    private String identifier = UUID.randomUUID().toString();
    private MessageContainer messageContainer = new MessageContainer();
    private MessageChunkCache messageChunkContainer = new MessageChunkCache();

    public MessageCollectionManager() {
        // Registration under identifier starts delivery of channel events to channelHandler as
        // soon as the manager exists.
        SendBird.addChannelHandler(identifier, channelHandler);
    }

    /**
     * Never creates the instance, so initialize must have run first.
     */
    public static MessageCollectionManager getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new RuntimeException(SyncErrors.createSyncException(810100));
    }

    /**
     * A second call keeps the existing instance, so no second handler gets registered.
     */
    public static void initialize() {
        if (instance == null) {
            instance = new MessageCollectionManager();
        }
    }

    /**
     * Adds to the singleton's list rather than this object's, so it throws if initialize has not
     * run.
     */
    public void addCollection(MessageCollection collection) {
        getInstance().messageCollections.add(collection);
    }

    public void broadcastChannelsRemoved(List<String> channelUrls) {
        Logger2.debug("broadcastChannelRemoved.");
        if (channelUrls == null || channelUrls.isEmpty()) {
            return;
        }

        for (String deleteChannelUrl : channelUrls) {
            for (MessageCollection collection : getCollectionsSnapshot()) {
                if (collection.getChannelUrl().equals(deleteChannelUrl)) {
                    Logger2.debug("onChannelRemoved");
                    // Removal is queued on the collection, not applied inline.
                    collection.submitTask(new ChannelRemovedTask(collection));
                }
            }
        }
    }

    public void broadcastChannelsUpdated(final List<GroupChannel> modifiedChannels) {
        Logger2.debug("broadcastChannelUpdated.");
        // modifiedChannels must be non-null. An empty list returns at once.
        if (modifiedChannels.isEmpty()) {
            return;
        }

        for (GroupChannel channel : modifiedChannels) {
            for (MessageCollection collection : getCollectionsSnapshot()) {
                if (collection.getChannelUrl().equals(channel.getUrl())) {
                    // Every matching collection gets the new channel object directly, with no
                    // task.
                    collection.setChannel(channel);
                }
            }
        }
    }

    /**
     * A collection matches only when both its channel URL and its filter equal the chunk's, with
     * two nulls counting as equal.
     */
    public final void onMessagesChunked(MessageChunk chunk, List<? extends BaseMessage> chunkMessages) {
        Logger2.debug("chunkMessages=" + MessageUtils.joinMessageIds(chunkMessages));
        for (MessageCollection collection : messageCollections) {
            boolean sameQueryCondition = MessageUtils.equalsNullSafe(collection.getChannelUrl(), chunk.getChannelUrl())
                    && MessageUtils.equalsNullSafe(collection.getFilter(), chunk.getFilter());
            if (!sameQueryCondition) {
                continue;
            }
            collection.updatePendingMessages(chunk, chunkMessages);
        }
    }

    /**
     * Matching works the same null-safe way as in onMessagesChunked, on both filter and channel
     * URL.
     */
    public final void onMessageOffsetUpdated(long ts, String channelUrl, MessageFilter filter, int syncStatus) {
        for (MessageCollection collection : messageCollections) {
            boolean sameQueryCondition = MessageUtils.equalsNullSafe(filter, collection.getFilter())
                    && MessageUtils.equalsNullSafe(channelUrl, collection.getChannelUrl());
            if (!sameQueryCondition) {
                continue;
            }
            // Pending state up to ts is cleared for the given sync status.
            collection.clearPendingUntil(ts, syncStatus);
        }
    }

    public void onFailedMessagesRemoved(String channelUrl, List<String> messageRequestIds, FailedMessageAction action) {
        // equals is called on channelUrl, so it must be non-null. Null or empty id lists return
        // early.
        if (messageRequestIds == null || messageRequestIds.size() == 0) { return; }
        for (MessageCollection collection : getCollectionsSnapshot()) {
            if (!channelUrl.equals(collection.getChannelUrl())) {
                continue;
            }
            collection.removeFailedMessages(messageRequestIds, action);
        }
    }

    public void onFailedMessagesAdded(String channelUrl, List<BaseMessage> messages) {
        // Here equals is called on each collection's URL, so a null channelUrl simply matches
        // nothing.
        if (messages == null || messages.size() == 0) { return; }
        for (MessageCollection collection : getCollectionsSnapshot()) {
            if (!collection.getChannelUrl().equals(channelUrl)) {
                continue;
            }
            collection.addFailedMessages(messages);
        }
    }

    public void onFailedMessagesUpdated(String channelUrl, List<BaseMessage> messages, FailedMessageAction action) {
        if (messages == null || messages.size() == 0) { return; }
        for (MessageCollection collection : getCollectionsSnapshot()) {
            if (!collection.getChannelUrl().equals(channelUrl)) {
                continue;
            }
            collection.updateFailedMessages(messages, action);
        }
    }

    public void onMessagesDeletedByIds(String channelUrl, List<Long> messageIds) {
        if (messageIds == null || messageIds.isEmpty()) {
            return;
        }

        // Goes through getInstance, so it needs the singleton to exist. Each matching collection
        // queues a ChannelRemoveTask carrying the whole id list.
        for (MessageCollection collection : getInstance().getCollectionsSnapshot()) {
            if (!channelUrl.equals(collection.getChannelUrl())) {
                continue;
            }
            collection.submitTask(new ChannelRemoveTask(collection, messageIds));
        }
    }

    public void onMessageReceived(String channelUrl, BaseMessage message) {
        Logger2.debug("channelUrl=" + channelUrl);
        if (message == null) {
            return;
        }

        for (MessageCollection collection : getCollectionsSnapshot()) {
            if (collection.getChannelUrl().equals(channelUrl)) {
                // Unlike the update path, the message is inserted into each matching collection
                // directly, with no queued task.
                collection.insertMessage(message);
            }
        }
    }

    public void onMessagesUpdated(String channelUrl, List<BaseMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        for (MessageCollection collection : getCollectionsSnapshot()) {
            if (collection.getChannelUrl().equals(channelUrl)) {
                // Each matching collection gets its own task, but all the tasks share the same
                // messages list.
                collection.submitTask(new ChannelUpdateTask(collection, messages));
            }
        }
    }

    public void clearCollections() {
        // Each collection is unlinked through the iterator before destroy runs on it, so the list
        // is empty once the loop ends. The chunk cache is cleared after that.
        Iterator<MessageCollection> iterator = messageCollections.iterator();
        while (iterator.hasNext()) {
            MessageCollection collection = iterator.next();
            iterator.remove();
            collection.destroy();
        }
        messageChunkContainer.clearChunks();
    }

    public void deleteMessagesBeforeOffset(String userId, String channelUrl, long messageOffset) throws SendBirdException {
        Logger2.debug("deleteMessagesBeforeOffset: channelUrl : " + channelUrl + ", offset : " + messageOffset);
        SQLiteOpenHelper helper = LocalDatabase.getInstance();
        Logger2.debug("removeMessagesBeforeMessageOffset. userId = " + userId + ", channelUrl = " + channelUrl
                + ", messageOffset : " + messageOffset);
        try {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            // The argument order follows the placeholders. The created_at <= ? test also deletes a
            // message created exactly at the offset.
            String[] whereArgs = {channelUrl, userId, String.valueOf(messageOffset)};
            // A non-null SQLiteDatabase goes through SQLiteInstrumentation.delete, New Relic's
            // wrapper around the same delete call.
            if (!(writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.delete("message", "channel_url = ? AND user_id = ? AND created_at <= ?", whereArgs);
            } else {
                SQLiteInstrumentation.delete(writableDatabase, "message",
                        "channel_url = ? AND user_id = ? AND created_at <= ?", whereArgs);
            }
        } catch (Exception e) {
            Logger2.error(e);
            // A storage failure is logged and rethrown as a SendBirdException with code 810001, so
            // the chunk and collection updates below are skipped.
            throw SyncErrors.buildSyncException(810001, e);
        }

        // With offset 100, a chunk ending at 150 is trimmed to start at 100 and kept. A chunk ending
        // at 80 lies wholly inside the deleted range and is removed.
        List<MessageChunk> chunks = messageChunkContainer.getChunksStartedBefore(channelUrl, messageOffset);
        for (MessageChunk chunk : chunks) {
            // The comparison is strict, so a chunk ending exactly at the offset is deleted, in
            // line with the inclusive created_at delete above.
            if (chunk.getEndAt() > messageOffset) {
                chunk.setStartAt(messageOffset);
                messageChunkContainer.upsertChunk(userId, chunk);
            } else {
                messageChunkContainer.deleteChunks(userId, Collections.singletonList(chunk));
            }
        }

        // Collections hear of the purge only after storage and chunks are updated. Each matching
        // one queues a ChannelPurgeTask with the offset.
        for (MessageCollection collection : getCollectionsSnapshot()) {
            if (collection.getChannelUrl().equals(channelUrl)) {
                Logger2.debug("offset : " + messageOffset);
                collection.submitTask(new ChannelPurgeTask(collection, messageOffset));
            }
        }
    }

    public MessageChunkCache getMessageChunkContainer() {
        return messageChunkContainer;
    }

    /**
     * Only the list is new; the collection objects are shared with the live list.
     */
    public final List<MessageCollection> getCollectionsSnapshot() {
        return new ArrayList<>(messageCollections);
    }

    public MessageContainer getMessageContainer() {
        return messageContainer;
    }

    public void removeCollection(MessageCollection collection) {
        // Acts on the singleton's list, like addCollection. Removing a collection that is not
        // there changes nothing.
        getInstance().messageCollections.remove(collection);
    }

    /**
     * Reloads every chunk of the user from storage, then registers the handler again.
     */
    public void reset(String userId) throws SendBirdException {
        messageChunkContainer.loadAllChunks(userId);
        SendBird.addChannelHandler(identifier, channelHandler);
    }

    /**
     * DeleteTask calls this with the deleted message as read from storage, and messages must be
     * non-null. For each chunk that getChunksOfMessage returns, it looks up a succeeded message
     * relative to the chunk's end timestamp. It then moves the chunk start to that message, or
     * deletes the chunk when none is found.
     */
    public void restoreChunkMessages(String userId, List<BaseMessage> messages) throws SendBirdException {
        if(messages.isEmpty()) {
            return;
        }

        for (BaseMessage message : messages) {
            List<MessageChunk> chunks = messageChunkContainer.getChunksOfMessage(message);
            if (chunks.size() == 0) {
                continue;
            }

            for (MessageChunk chunk : chunks) {
                LocalDatabase database = LocalDatabase.getInstance();
                String chunkChannelUrl = chunk.getChannelUrl();
                long endTimestamp = chunk.getEndAt();
                Logger2.debug("getPreviousSucceededMessageByTimestamp. userId = " + userId + ", channelUrl = " + chunkChannelUrl);
                BaseMessage previousMessage = null;
                Cursor cursor = null;
                try {
                    cursor = database.queryPreviousSucceededMessage(userId, chunkChannelUrl, endTimestamp);
                    // Only the first row is read. A null or empty cursor leaves previousMessage
                    // null.
                    if (cursor != null && cursor.getCount() != 0) {
                        cursor.moveToNext();
                        byte[] serializedData = cursor.getBlob(cursor.getColumnIndex("serialized_data"));
                        // A row whose serialized_data blob is null counts as no row, so the chunk
                        // gets deleted.
                        if (serializedData != null) {
                            previousMessage = BaseMessage.buildFromSerializedData(serializedData);
                        }
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                    // A query or parse failure aborts the whole restore with code 810001. Chunks
                    // handled earlier in the loop keep their changes.
                    throw SyncErrors.buildSyncException(810001, e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                // For example, if the found message has createdAt 150, the chunk is upserted with
                // startAt 150 and an unchanged end.
                if (previousMessage != null) {
                    chunk.setStartAt(previousMessage.getCreatedAt());
                    messageChunkContainer.upsertChunk(userId, chunk);
                } else {
                    messageChunkContainer.deleteChunks(userId, Collections.singletonList(chunk));
                }
            }
        }
    }
}
