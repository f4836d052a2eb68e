/*
 * A single SQLite helper instance that stores one signed-in user's chat sync data, with every row
 * keyed by user_id. init must run before getInstance. Each query binds its values as text through
 * args. Methods that return a Cursor leave closing it to the caller, while readMessages and
 * countFailedMessages close their own. Multi-step writes (upsertMessages, deleteMessagesByIds,
 * deleteChannelsByUrl, clearAll) are synchronized on the instance; single-statement calls are not.
 */
package app.chunk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The chat sync's local database: sent messages, their chunks, pending and failed messages and
 * the channels, each row kept per signed-in user. Messages and channels are stored serialized.
 */
public class LocalDatabase extends SQLiteOpenHelper {
    private static final String NAME = "chat_sync.db";
    private static final int VERSION = 1;
    /**
     * Volatile because getInstance reads it without the lock that init holds while assigning it.
     */
    private static volatile LocalDatabase sInstance;

    private LocalDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    /** Opens the database once; later calls keep it. */
    public static synchronized void init(Context context) {
        if (sInstance == null) {
            // The application context is used when there is one, so the helper does not hold on to
            // a shorter-lived context; otherwise the given context is used.
            sInstance = new LocalDatabase(context.getApplicationContext() == null ? context : context.getApplicationContext());
        }
    }

    /** Throws sync error 810002 until init has run. */
    public static LocalDatabase getInstance() {
        if (sInstance == null) {
            throw new RuntimeException(SyncErrors.createSyncException(810002));
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key (user_id, message_id) makes each sent message one row per user, which the
        // CONFLICT_REPLACE insert in upsertMessages relies on to overwrite.
        db.execSQL("CREATE TABLE message (user_id TEXT NOT NULL, channel_url TEXT NOT NULL, message_id INTEGER NOT NULL,"
                + " request_id TEXT, created_at INTEGER NOT NULL, serialized_data BLOB NOT NULL,"
                + " PRIMARY KEY (user_id, message_id))");
        // Serves the range, timestamp and previous-message queries, which filter on user and
        // channel and sort or compare on created_at.
        db.execSQL("CREATE INDEX message_by_time ON message (user_id, channel_url, created_at)");
        // The finished flags are stored as 0/1 integers, the way MessageChunk.toContentValues
        // writes them and fromCursor reads them back.
        db.execSQL("CREATE TABLE message_chunk (chunk_id TEXT PRIMARY KEY, user_id TEXT NOT NULL, channel_url TEXT NOT NULL,"
                + " filter TEXT NOT NULL, start_at INTEGER NOT NULL, end_at INTEGER NOT NULL,"
                + " prev_finished INTEGER NOT NULL, next_finished INTEGER NOT NULL)");
        // Pending and failed rows are keyed by request_id because these messages may have no
        // server message id.
        db.execSQL("CREATE TABLE pending_message (user_id TEXT NOT NULL, channel_url TEXT NOT NULL, request_id TEXT NOT NULL,"
                + " serialized_data BLOB NOT NULL, start_at INTEGER, end_at INTEGER, PRIMARY KEY (user_id, request_id))");
        db.execSQL("CREATE TABLE failed_message (user_id TEXT NOT NULL, channel_url TEXT NOT NULL, request_id TEXT NOT NULL,"
                + " created_at INTEGER NOT NULL, serialized_data BLOB NOT NULL, PRIMARY KEY (user_id, request_id))");
        db.execSQL("CREATE TABLE channel (user_id TEXT NOT NULL, channel_url TEXT NOT NULL, serialized_data BLOB NOT NULL,"
                + " PRIMARY KEY (user_id, channel_url))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * SQLiteOpenHelper keeps the opened database between calls; the first call creates the file
     * and runs onCreate.
     */
    private SQLiteDatabase db() {
        return getWritableDatabase();
    }

    /**
     * Turns each value into text for binding; for example, args("u1", 5L) gives {"u1", "5"}, and a
     * null value becomes "null".
     */
    private static String[] args(Object... values) {
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = String.valueOf(values[i]);
        }
        return result;
    }

    /**
     * For example, placeholders(3) gives "?, ?, ?"; getMessagesByIds never passes 0.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ", ?");
        }
        return builder.toString();
    }

    private static List<BaseMessage> readMessages(Cursor cursor) {
        List<BaseMessage> messages = new ArrayList<>();
        // The finally block closes the cursor even when a row fails to deserialize.
        try {
            while (cursor.moveToNext()) {
                messages.add(BaseMessage.buildFromSerializedData(cursor.getBlob(cursor.getColumnIndexOrThrow("serialized_data"))));
            }
        } finally {
            cursor.close();
        }
        return messages;
    }

    // messages

    public Cursor getMessagesCursorInRange(String userId, String channelUrl, long startAt, long endAt) {
        // Both ends are inclusive; message_id breaks ties between equal created_at values, so the
        // order stays stable.
        return db().rawQuery("SELECT serialized_data FROM message WHERE user_id = ? AND channel_url = ?"
                + " AND created_at >= ? AND created_at <= ? ORDER BY created_at, message_id", args(userId, channelUrl, startAt, endAt));
    }

    /** Messages from ts on (isNext) or up to ts, oldest first, ts itself included. */
    public Cursor getMessagesCursorByTimestamp(String userId, String channelUrl, long ts, boolean isNext) {
        return db().rawQuery("SELECT serialized_data FROM message WHERE user_id = ? AND channel_url = ? AND created_at "
                + (isNext ? ">=" : "<=") + " ? ORDER BY created_at, message_id", args(userId, channelUrl, ts));
    }

    /** The newest message before ts. */
    public Cursor queryPreviousSucceededMessage(String userId, String channelUrl, long ts) {
        // Strictly before ts, sorted newest first, so LIMIT 1 picks the closest older message.
        return db().rawQuery("SELECT serialized_data FROM message WHERE user_id = ? AND channel_url = ? AND created_at < ?"
                + " ORDER BY created_at DESC LIMIT 1", args(userId, channelUrl, ts));
    }

    /**
     * Stores sent messages (those with an id). With insertMissing false, only messages already
     * stored are replaced, so no message lands outside the ranges fetched.
     */
    public synchronized void upsertMessages(String userId, Collection<? extends BaseMessage> messages, boolean insertMissing) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (BaseMessage message : messages) {
                // Unsent messages are skipped because message_id is part of the key.
                if (message == null || message.getMessageId() <= 0) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("user_id", userId);
                values.put("channel_url", message.getChannelUrl());
                values.put("message_id", message.getMessageId());
                values.put("request_id", message.getRequestId());
                values.put("created_at", message.getCreatedAt());
                values.put("serialized_data", message.serialize());
                if (insertMissing) {
                    db.insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                } else {
                    // Update changes no row when the message is not stored, which keeps it outside
                    // the fetched ranges.
                    db.update("message", values, "user_id = ? AND message_id = ?", args(userId, message.getMessageId()));
                }
            }
            // Without this call, endTransaction rolls back the whole batch, so either every
            // message is written or none is.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<BaseMessage> getMessagesByIds(String userId, List<Long> messageIds) {
        // An empty id list returns an empty list without running a query, since "IN ()" would be
        // invalid SQL.
        if (messageIds == null || messageIds.isEmpty()) {
            return new ArrayList<>();
        }
        // userId goes first because it binds the first "?"; for example, ids [7, 9] give "IN (?,
        // ?)" with args {userId, "7", "9"}.
        List<Object> values = new ArrayList<>();
        values.add(userId);
        values.addAll(messageIds);
        return readMessages(db().rawQuery("SELECT serialized_data FROM message WHERE user_id = ? AND message_id IN ("
                + placeholders(messageIds.size()) + ")", args(values.toArray())));
    }

    /** Deletes the messages and returns the stored copies of those that were there. */
    public synchronized List<BaseMessage> deleteMessagesByIds(String userId, List<Long> messageIds) {
        // The rows are read before deletion so the caller gets their stored copies; ids with no
        // row are neither returned nor deleted.
        List<BaseMessage> deleted = getMessagesByIds(userId, messageIds);
        for (BaseMessage message : deleted) {
            db().delete("message", "user_id = ? AND message_id = ?", args(userId, message.getMessageId()));
        }
        return deleted;
    }

    public List<BaseMessage> deleteMessages(String userId, List<Long> messageIds) {
        return deleteMessagesByIds(userId, messageIds);
    }

    // chunks

    public Cursor queryMessageChunks(String userId) {
        // SELECT * returns every column that MessageChunk.fromCursor reads by name.
        return db().rawQuery("SELECT * FROM message_chunk WHERE user_id = ?", args(userId));
    }

    public int updateChunk(String userId, MessageChunk chunk) {
        // Returns the number of rows changed; 0 means the chunk has no row for this user, and
        // nothing is inserted.
        return db().update("message_chunk", chunk.toContentValues(userId), "chunk_id = ? AND user_id = ?",
                args(chunk.getChunkId(), userId));
    }

    // pending messages

    public Cursor queryPendingMessages(String userId, String channelUrl) {
        return db().rawQuery("SELECT * FROM pending_message WHERE user_id = ? AND channel_url = ?", args(userId, channelUrl));
    }

    public int deletePendingMessages(String userId, String channelUrl, Collection<?> requestIds) {
        int count = 0;
        // One delete per request id, with the row counts summed; an id with no row adds 0.
        for (Object requestId : requestIds) {
            count += db().delete("pending_message", "user_id = ? AND channel_url = ? AND request_id = ?",
                    args(userId, channelUrl, requestId));
        }
        return count;
    }

    // failed messages

    public Cursor queryFailedMessages(String userId, String channelUrl) {
        return db().rawQuery("SELECT serialized_data FROM failed_message WHERE user_id = ? AND channel_url = ?"
                + " ORDER BY created_at", args(userId, channelUrl));
    }

    public long countFailedMessages(String userId, String channelUrl) {
        Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM failed_message WHERE user_id = ? AND channel_url = ?",
                args(userId, channelUrl));
        try {
            // COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** The oldest count failed messages of the channel. */
    public Cursor queryOldestFailedMessages(String userId, String channelUrl, long count) {
        return db().rawQuery("SELECT request_id FROM failed_message WHERE user_id = ? AND channel_url = ?"
                + " ORDER BY created_at LIMIT ?", args(userId, channelUrl, count));
    }

    public Cursor queryFailedMessagesBefore(String userId, long ts) {
        // Strictly before ts and across all of the user's channels, returning each row's
        // request_id and channel_url.
        return db().rawQuery("SELECT request_id, channel_url FROM failed_message WHERE user_id = ? AND created_at < ?",
                args(userId, ts));
    }

    public Cursor queryEarliestFailedMessage(String userId) {
        return db().rawQuery("SELECT created_at FROM failed_message WHERE user_id = ? ORDER BY created_at LIMIT 1",
                args(userId));
    }

    public long deleteFailedMessage(String userId, String requestId) {
        return db().delete("failed_message", "user_id = ? AND request_id = ?", args(userId, requestId));
    }

    public long deleteFailedMessagesBefore(String userId, long ts) {
        // Uses the same strict "<" cutoff as queryFailedMessagesBefore, so both see the same set
        // of rows when no write happens in between.
        return db().delete("failed_message", "user_id = ? AND created_at < ?", args(userId, ts));
    }

    /**
     * Shared by insert and update so that both write the same columns.
     */
    private static ContentValues failedValues(String userId, BaseMessage message) {
        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("channel_url", message.getChannelUrl());
        values.put("request_id", message.getRequestId());
        values.put("created_at", message.getCreatedAt());
        values.put("serialized_data", message.serialize());
        return values;
    }

    /** -1 when a failed message with that request id is stored already. */
    public long insertFailedMessage(String userId, BaseMessage message) {
        // CONFLICT_IGNORE leaves the stored row untouched rather than overwriting it.
        return db().insertWithOnConflict("failed_message", null, failedValues(userId, message), SQLiteDatabase.CONFLICT_IGNORE);
    }

    public long updateFailedMessage(String userId, BaseMessage message) {
        // Matches on request id; returns 0 when no failed row exists, and does not insert one.
        return db().update("failed_message", failedValues(userId, message), "user_id = ? AND request_id = ?",
                args(userId, message.getRequestId()));
    }

    // channels

    public Cursor queryChannel(String userId, String channelUrl) {
        return db().rawQuery("SELECT serialized_data FROM channel WHERE user_id = ? AND channel_url = ?", args(userId, channelUrl));
    }

    public Cursor queryAllChannels(String userId) {
        return db().rawQuery("SELECT serialized_data FROM channel WHERE user_id = ?", args(userId));
    }

    private static ContentValues channelValues(String userId, BaseChannel channel) {
        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("channel_url", channel.getUrl());
        values.put("serialized_data", channel.serialize());
        return values;
    }

    /** -1 when the channel is stored already. */
    public long insertChannel(String userId, GroupChannel channel) {
        return db().insertWithOnConflict("channel", null, channelValues(userId, channel), SQLiteDatabase.CONFLICT_IGNORE);
    }

    public int updateChannel(String userId, GroupChannel channel) {
        // Returns 0 when the channel has no row, and does not insert one.
        return db().update("channel", channelValues(userId, channel), "user_id = ? AND channel_url = ?",
                args(userId, channel.getUrl()));
    }

    public int deleteChannel(String userId, String channelUrl) {
        return db().delete("channel", "user_id = ? AND channel_url = ?", args(userId, channelUrl));
    }

    /** Drops the channels with all their messages, chunks, pending and failed messages. */
    public synchronized void deleteChannelsByUrl(String userId, List<String> channelUrls) {
        if (channelUrls == null) {
            // A null list deletes nothing.
            return;
        }
        for (String channelUrl : channelUrls) {
            String[] where = args(userId, channelUrl);
            for (String table : new String[]{"channel", "message", "message_chunk", "pending_message", "failed_message"}) {
                // Every table has user_id and channel_url columns, so one where clause fits all
                // five; the deletes run one by one, outside any transaction.
                db().delete(table, "user_id = ? AND channel_url = ?", where);
            }
        }
    }

    /** Drops every row of the user. */
    public synchronized void clearAll(String userId) {
        for (String table : new String[]{"channel", "message", "message_chunk", "pending_message", "failed_message"}) {
            // Only rows with this user_id are removed; rows of other users stay.
            db().delete(table, "user_id = ?", args(userId));
        }
    }
}
