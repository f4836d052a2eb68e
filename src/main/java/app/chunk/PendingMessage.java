package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.List;

/**
 * A message waiting for the server, with the time range it must show up in: from the newest
 * message the collection held when it was queued, to its own creation time.
 */
public class PendingMessage {
    private final BaseMessage message;
    private final long startAt;
    private final long endAt;

    public PendingMessage(BaseMessage message, List<? extends BaseMessage> chunkMessages) {
        this(message, chunkMessages == null || chunkMessages.isEmpty() ? 0L
                : chunkMessages.get(chunkMessages.size() - 1).getCreatedAt(), message.getCreatedAt());
    }

    public PendingMessage(BaseMessage message, long startAt, long endAt) {
        this.message = message;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    public BaseMessage getMessage() {
        return message;
    }

    public String getRequestId() {
        return message.getRequestId();
    }

    /** The message's key in the pending_message table, which is its request id. */
    public String getMessageId() {
        return message.getRequestId();
    }

    public long getStartAt() {
        return startAt;
    }

    public long getEndAt() {
        return endAt;
    }

    @Override
    public String toString() {
        return "PendingMessage{" + getRequestId() + ", [" + startAt + ", " + endAt + "]}";
    }
}
