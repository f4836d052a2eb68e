/*
 * Keeps an in-memory map of message chunks by chunk id, mirrored per user in the local database's
 * message_chunk table, and answers lookups by channel, filter and timestamp. Lookups read only the
 * memory map. loadAllChunks fills the map from the database, while deleteChunks, upsertChunk and
 * mergeChunk write to the database first and then update the map. Every access to the map holds
 * mMessageChunksLock, and each database write holds the LocalDatabase instance's monitor. Database
 * failures are logged and rethrown as a sync exception with code 810001.
 */
package app.chunk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.logging.Logger2;

public class MessageChunkCache {
    /**
     * Guards mMessageChunks and is never held while the database is touched, so slow database work
     * never blocks lookups.
     */
    private final Object mMessageChunksLock = new Object();
    // memory cache
    // Map<chunkId, MessageChunk>
    private Map<String, MessageChunk> mMessageChunks = new HashMap<>();

    /**
     * Empties only the memory map; database rows stay, so a later loadAllChunks brings them back.
     */
    public void clearChunks() {
        synchronized (mMessageChunksLock) {
            mMessageChunks.clear();
        }
    }

    /**
     * @throws SendBirdException : chunk 삭제시 에러가 발생했을 때 exception을 통해서 전달
     */
    public void deleteChunks(String userId, List<MessageChunk> chunk) throws SendBirdException {
        LocalDatabase localDatabase = LocalDatabase.getInstance();

        Logger2.debug("deleteChunks. userId = " + userId + " , chunk list size = " + chunk.size());

        // Counts rows removed, used only for the log line; an empty list deletes nothing and logs
        // zero.
        int count = 0;
        try {
            for (MessageChunk messageChunk : chunk) {
                Logger2.debug("deleting chunk : " + messageChunk.getChannelUrl() + ", startat : " + messageChunk.getStartAt() + ", endat: " + messageChunk.getEndAt());

                // The database monitor is taken per chunk, so other writers can interleave between
                // deletions, and rows deleted before a failure stay deleted.
                synchronized (localDatabase) {
                    SQLiteDatabase db = localDatabase.getWritableDatabase();
                    String[] whereArgs = {messageChunk.getChunkId(), userId};
                    count += !(db instanceof SQLiteDatabase)
                            ? db.delete("message_chunk", "chunk_id = ? AND user_id = ?", whereArgs)
                            : SQLiteInstrumentation.delete(db, "message_chunk", "chunk_id = ? AND user_id = ?", whereArgs);
                }
            }
            Logger2.debug("deleteChunks. deletedCount : " + count);
        } catch (Exception e) {
            Logger2.error(e);

            // On any failure the memory map is left untouched, even for chunks already removed
            // from the database.
            throw SyncErrors.buildSyncException(810001, e);
        }

        // Memory entries go only after every database delete succeeded.
        synchronized (mMessageChunksLock) {
            for (MessageChunk messageChunk : chunk) {
                mMessageChunks.remove(messageChunk.getChunkId());
            }
        }
    }

    /**
     * Finds the cached chunk of the channel that contains the timestamp and matches the filter.
     * If none is found and includeParentFilterChunks is set, a parent filter chunk containing the timestamp is returned.
     */
    public MessageChunk getChunkByTimestamp(final String channelUrl, final MessageFilter messageFilter, final long targetTs, final boolean includeParentFilterChunks) {
        Logger2.debug("getChunkByTimestamp(). channelUrl = " + channelUrl + ", filter = " + messageFilter + ", ts = " + targetTs);

        // Bounds are inclusive: a chunk spanning 100 to 200 matches ts 100 and ts 200. HashMap
        // order is unspecified, so when several chunks match, the one returned is arbitrary.
        synchronized (mMessageChunksLock) {
            for (MessageChunk chunk : mMessageChunks.values()) {
                if (channelUrl.equals(chunk.getChannelUrl())
                        && targetTs >= chunk.getStartAt()
                        && targetTs <= chunk.getEndAt()
                        && messageFilter.equals(chunk.getFilter())) {
                    return chunk;
                }
            }

            // Parent filter chunks are checked only after no chunk with an equal filter matched,
            // so an exact filter match always wins.
            if (includeParentFilterChunks) {
                for (MessageChunk chunk : mMessageChunks.values()) {
                    if (channelUrl.equals(chunk.getChannelUrl())
                            && targetTs >= chunk.getStartAt()
                            && targetTs <= chunk.getEndAt()
                            && chunk.isParentFilterChunk()) {
                        return chunk;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns chunks whose channel URL equals message.getChannelUrl() and whose end equals message.getCreatedAt() exactly; an
     * empty list if none match.
     */
    public List<MessageChunk> getChunksOfMessage(BaseMessage message) {
        List<MessageChunk> result = new ArrayList<>();

        synchronized (mMessageChunksLock) {
            for (MessageChunk chunk : mMessageChunks.values()) {
                // Only the chunk end is compared, with ==, so a message created inside a chunk but
                // not at its end does not select it.
                if (message.getChannelUrl().equals(chunk.getChannelUrl()) &&
                        message.getCreatedAt() == chunk.getEndAt()) {
                    result.add(chunk);
                }
            }
        }

        return result;
    }

    /**
     * @param channelUrl : channel url
     * @param startAt    : timestamp
     * @return MessageChunk list. 빈 List일 경우, null이 아니라 empty list를 반환한다.
     */
    public List<MessageChunk> getChunksStartedBefore(final String channelUrl, final long startAt) {
        List<MessageChunk> result = new ArrayList<>();

        synchronized (mMessageChunksLock) {
            for (MessageChunk chunk : mMessageChunks.values()) {
                // Equal start times count as before: a chunk starting exactly at startAt is
                // included.
                if (channelUrl.equals(chunk.getChannelUrl()) && chunk.getStartAt() <= startAt) {
                    result.add(chunk);
                }
            }
        }
        return result;
    }

    /**
     * 해당 시간이 포함된 chunk를 찾고, 없으면 (syncedOnce인 경우) 가장 가까운 chunk를 가져오는 함수
     */
    public MessageChunk getCurrentChunk(final String channelUrl, final MessageFilter messageFilter,
                                      final long targetTs, final boolean syncedOnce, final boolean includeParentFilterChunks) {
        Logger2.debug("getCurrentChunk(). syncedOnce : " + syncedOnce + ", needParentChunk : " + includeParentFilterChunks);
        // The first lookup honours the caller's includeParentFilterChunks; if nothing contains
        // targetTs and syncedOnce is false, null is returned.
        MessageChunk chunk = getChunkByTimestamp(channelUrl, messageFilter, targetTs, includeParentFilterChunks);
        if (chunk == null && syncedOnce) {
            Logger2.debug("getNearestChunk(). channelUrl = " + channelUrl + ", filter = " + messageFilter + ", ts = " + targetTs);

            // Retried with parent filter chunks allowed, which adds results only when the caller
            // passed false.
            chunk = getChunkByTimestamp(channelUrl, messageFilter, targetTs, true);
            if (chunk == null) {
                synchronized (mMessageChunksLock) {
                    // Distance is to the nearer end of each chunk. For target 300, chunks 100-200
                    // and 500-600 score 100 and 200, so the first wins; the strict > keeps the
                    // earlier chunk in map order on a tie.
                    long minValue = Long.MAX_VALUE;
                    for (MessageChunk currentChunk : mMessageChunks.values()) {
                        long currentMin = Math.min(Math.abs(currentChunk.getStartAt() - targetTs), Math.abs(currentChunk.getEndAt() - targetTs));
                        if (channelUrl.equals(currentChunk.getChannelUrl())
                                && messageFilter.equals(currentChunk.getFilter())
                                && minValue > currentMin) {
                            minValue = currentMin;
                            chunk = currentChunk;
                        }
                    }

                    // No nearest chunk matches the filter: an unfiltered filter may take any chunk of the channel.
                    if (chunk == null) {
                        chunk = null;
                        // minValue is still Long.MAX_VALUE here because the filtered scan found no
                        // candidate, so the search starts afresh; a filtered messageFilter leaves
                        // chunk null.
                        for (MessageChunk currentChunk : mMessageChunks.values()) {
                            long currentMin = Math.min(Math.abs(currentChunk.getStartAt() - targetTs), Math.abs(currentChunk.getEndAt() - targetTs));

                            if (channelUrl.equals(currentChunk.getChannelUrl())
                                    && messageFilter.isUnfiltered()
                                    && minValue > currentMin) {
                                minValue = currentMin;
                                chunk = currentChunk;
                            }
                        }
                    }
                }
            }
        }

        return chunk;
    }

    /**
     * The chunk a collection works on: the one with the syncer's chunk id when it is cached,
     * else the cached chunk at the viewpoint, as getCurrentChunk finds it without falling back to
     * the nearest one.
     */
    public MessageChunk findChunk(final String channelUrl, final MessageFilter messageFilter, final long viewpointTs,
                                  final String chunkId, final boolean includeParentFilterChunks) {
        // A cached chunk id takes priority over the timestamp; an id not in the map falls through
        // to the timestamp lookup.
        if (chunkId != null) {
            synchronized (mMessageChunksLock) {
                MessageChunk chunk = mMessageChunks.get(chunkId);
                if (chunk != null) {
                    return chunk;
                }
            }
        }
        // syncedOnce is passed as false, so there is no nearest-chunk fallback, and null means no
        // cached chunk contains viewpointTs.
        return getCurrentChunk(channelUrl, messageFilter, viewpointTs, false, includeParentFilterChunks);
    }

    /**
     * 존재하는 chunk 중에서 target chunk와 겹치는 Chunk를 최대 1개 반환.
     * target이 3, 4, 5라면... return chunk는 2, 3 중 하나. or 4, 5, 6
     */
    public MessageChunk getIntersectedChunk(final MessageChunk target) {
        Logger2.debug("getIntersectedChunk(). chunk range = " + target.getRange());
        // Only filter equality and target.intersects decide a match; the first hit in map order is
        // returned, or null.
        synchronized (mMessageChunksLock) {
            for (MessageChunk chunk : mMessageChunks.values()) {
                // chunk filter가 맞지 않으면, 후보가 될 수 없다.
                if (chunk.getFilter().equals(target.getFilter())) {
                    // chunk와 겹치는 target이 있다면...
                    if (target.intersects(chunk)) {
                        Logger2.debug("getIntersectedChunk(). Find! intersected chunk range = " + chunk.getRange());
                        return chunk;
                    }
                }
            }

            return null;
        }
    }

    /**
     * @param chunk         : 새로운 MessageChunk.
     * @param chunkMessages : 새롭게 Chunk로 묶을 Message list
     */
    public void mergeChunk(String userId, MessageChunk chunk, List<BaseMessage> chunkMessages) throws SendBirdException {
        Logger2.debug("userId=" + userId + ", chunk=" + chunk + ", chunkMessages=" + MessageUtils.joinMessageIds(chunkMessages));
        MessageChunk intersectedChunk;

        // chunk와 겹치는 chunk와 더이상 없을때까지 merge
        List<MessageChunk> deleteList = new ArrayList<>();
        // Each absorbed chunk is removed from the map inside the loop, or getIntersectedChunk
        // could keep returning it. The merged chunk may then overlap further chunks, so the search
        // repeats until none does.
        while ((intersectedChunk = getIntersectedChunk(chunk)) != null) {
            chunk.merge(intersectedChunk, false);

            deleteList.add(intersectedChunk);
            synchronized (mMessageChunksLock) {
                mMessageChunks.remove(intersectedChunk.getChunkId());
            }
        }

        // Absorbed chunks leave the database only after merging ends. If this throws, they are
        // already gone from memory, and the merged chunk is neither stored nor announced.
        deleteChunks(userId, deleteList);

        // Stores the merged chunk; upsertChunk also puts it in the map.
        upsertChunk(userId, chunk);

        synchronized (mMessageChunksLock) {
            mMessageChunks.put(chunk.getChunkId(), chunk);
        }

        // Collections hear about the merged chunk and its messages only after storage succeeded.
        MessageCollectionManager.getInstance().onMessagesChunked(chunk, chunkMessages);
    }

    /**
     * DB에 저장된 user의 Chunk 목록으로 memory cache를 다시 채운다.
     */
    public void loadAllChunks(String userId) throws SendBirdException {
        // Cleared before reading, so a read failure leaves the map empty rather than stale.
        synchronized (mMessageChunksLock) {
            mMessageChunks.clear();
        }

        ArrayList<MessageChunk> result;

        LocalDatabase localDatabase = LocalDatabase.getInstance();
        Logger2.debug("getAllMessageChunks. userId = " + userId);

        Cursor cursor = null;
        try {
            cursor = localDatabase.queryMessageChunks(userId);
            // A missing cursor or one with no rows yields an empty map, not an error.
            if (cursor == null || cursor.getCount() == 0) {
                result = new ArrayList<>();
            } else {
                result = new ArrayList<>();
                while (cursor.moveToNext()) {
                    MessageChunk messageChunk = MessageChunk.fromCursor(cursor);
                    result.add(messageChunk);
                }
            }
        } catch (Exception e) {
            Logger2.error(e);

            throw SyncErrors.buildSyncException(810001, e);
        } finally {
            if (cursor != null) {
                // Closed on every path, including the failure rethrow.
                cursor.close();
            }
        }

        // Cleared again because other threads may have added chunks while the lock was released
        // for the read.
        synchronized (mMessageChunksLock) {
            mMessageChunks.clear();
            for (MessageChunk chunk : result) {
                mMessageChunks.put(chunk.getChunkId(), chunk);
            }
        }
    }

    public void upsertChunk(String userId, MessageChunk chunk) throws SendBirdException {
        LocalDatabase localDatabase = LocalDatabase.getInstance();
        // -1 marks a failed insert, whether insertOrThrow threw or returned it.
        long id = -1;

        Logger2.debug("upsertChunk. userId = " + userId + " , channelUrl = " + chunk.getChannelUrl());
        try {
            synchronized (localDatabase) {
                SQLiteDatabase db = localDatabase.getWritableDatabase();
                try {
                    ContentValues values = chunk.toContentValues(userId);
                    id = !(db instanceof SQLiteDatabase)
                            ? db.insertOrThrow("message_chunk", null, values)
                            : SQLiteInstrumentation.insertOrThrow(db, "message_chunk", null, values);
                } catch (Exception e) {
                    // Any insert error is swallowed here and turns into the update below; only an
                    // update failure reaches the outer catch.
                    id = -1;
                }
            }

            // insert failed, so update the stored row instead
            if (id == -1) {
                localDatabase.updateChunk(userId, chunk);
            }
        } catch (Exception e) {
            Logger2.error(e);

            throw SyncErrors.buildSyncException(810001, e);
        }

        // The map changes only after the row was written; a failed update throws before this.
        synchronized (mMessageChunksLock) {
            mMessageChunks.put(chunk.getChunkId(), chunk);
        }
    }
}
