package app.chunk;

import android.content.ContentValues;
import android.database.Cursor;

import com.sendbird.android.BaseMessage;

import java.util.UUID;

/**
 * A time range of one channel's messages, for one filter, that the local database holds without
 * gaps. prevFinished and nextFinished mark that the range reaches the channel's first or latest
 * message. A chunk made at a viewpoint before any message was fetched is unbounded.
 */
public class MessageChunk {
    private final String chunkId;
    private final String channelUrl;
    private final MessageFilter filter;
    private long startAt;
    private long endAt;
    private boolean prevFinished;
    private boolean nextFinished;
    public boolean unbounded;

    public MessageChunk(String channelUrl, long startAt, long endAt, MessageFilter filter) {
        this(UUID.randomUUID().toString(), channelUrl, startAt, endAt, filter);
    }

    private MessageChunk(String chunkId, String channelUrl, long startAt, long endAt, MessageFilter filter) {
        this.chunkId = chunkId;
        this.channelUrl = channelUrl;
        this.startAt = startAt;
        this.endAt = endAt;
        this.filter = filter;
    }

    /** A chunk at one point in time that no fetch has bounded yet. */
    public static MessageChunk atViewpoint(String channelUrl, long ts, MessageFilter filter) {
        MessageChunk chunk = new MessageChunk(channelUrl, ts, ts, filter);
        chunk.unbounded = true;
        return chunk;
    }

    public String getChunkId() {
        return chunkId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public MessageFilter getFilter() {
        return filter;
    }

    public synchronized long getStartAt() {
        return startAt;
    }

    public synchronized long getEndAt() {
        return endAt;
    }

    public synchronized void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public synchronized void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    /** Where the next fetch of older messages starts. */
    public synchronized long getPrevTimestamp() {
        return startAt;
    }

    /** Where the next fetch of newer messages starts. */
    public synchronized long getNextTimestamp() {
        return endAt;
    }

    public synchronized void setPreviousFinished(boolean finished) {
        prevFinished = finished;
    }

    public synchronized void setNextFinished(boolean finished) {
        nextFinished = finished;
    }

    /** True once the chunk reaches back to the channel's first message. */
    public synchronized boolean hasFromTimestamp() {
        return prevFinished;
    }

    /** True once the chunk reaches up to the channel's latest message. */
    public synchronized boolean hasUntilTimestamp() {
        return nextFinished;
    }

    /** An unfiltered chunk holds every message of its range, so it serves any filter. */
    public boolean isParentFilterChunk() {
        return filter.isUnfiltered();
    }

    public synchronized boolean contains(BaseMessage message) {
        return channelUrl.equals(message.getChannelUrl()) && message.getCreatedAt() >= startAt
                && message.getCreatedAt() <= endAt && filter.accepts(message);
    }

    /** Same channel and filter, and the ranges overlap or touch. */
    public boolean intersects(MessageChunk other) {
        long otherStart = other.getStartAt();
        long otherEnd = other.getEndAt();
        synchronized (this) {
            return channelUrl.equals(other.channelUrl) && filter.equals(other.filter)
                    && otherStart <= endAt && otherEnd >= startAt;
        }
    }

    /**
     * Widens this chunk to cover the other one; with takeFinished it also takes the other's
     * finished marks.
     */
    public void merge(MessageChunk other, boolean takeFinished) {
        long otherStart = other.getStartAt();
        long otherEnd = other.getEndAt();
        boolean otherPrevFinished = other.hasFromTimestamp();
        boolean otherNextFinished = other.hasUntilTimestamp();
        synchronized (this) {
            if (unbounded) {
                startAt = otherStart;
                endAt = otherEnd;
                unbounded = false;
            } else {
                startAt = Math.min(startAt, otherStart);
                endAt = Math.max(endAt, otherEnd);
            }
            if (takeFinished) {
                prevFinished |= otherPrevFinished;
                nextFinished |= otherNextFinished;
            }
        }
    }

    public synchronized String getRange() {
        return "[" + startAt + ", " + endAt + "]";
    }

    public synchronized ContentValues toContentValues(String userId) {
        ContentValues values = new ContentValues();
        values.put("chunk_id", chunkId);
        values.put("user_id", userId);
        values.put("channel_url", channelUrl);
        values.put("filter", filter.toJson());
        values.put("start_at", startAt);
        values.put("end_at", endAt);
        values.put("prev_finished", prevFinished ? 1 : 0);
        values.put("next_finished", nextFinished ? 1 : 0);
        return values;
    }

    public static MessageChunk fromCursor(Cursor cursor) {
        MessageChunk chunk = new MessageChunk(cursor.getString(cursor.getColumnIndexOrThrow("chunk_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("channel_url")),
                cursor.getLong(cursor.getColumnIndexOrThrow("start_at")),
                cursor.getLong(cursor.getColumnIndexOrThrow("end_at")),
                new MessageFilter(cursor.getString(cursor.getColumnIndexOrThrow("filter"))));
        chunk.prevFinished = cursor.getInt(cursor.getColumnIndexOrThrow("prev_finished")) != 0;
        chunk.nextFinished = cursor.getInt(cursor.getColumnIndexOrThrow("next_finished")) != 0;
        return chunk;
    }

    @Override
    public String toString() {
        return "MessageChunk{" + chunkId + ", " + channelUrl + ", " + getRange() + ", prevFinished=" + prevFinished
                + ", nextFinished=" + nextFinished + "}";
    }
}
