package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.Collections;

/**
 * Keeps a message that failed to send among the collection's failed messages, once it has left
 * the pending queue.
 */
public class FailedMessageCacheTask implements Runnable {
    public final MessageCollection collection;
    public final BaseMessage message;

    public FailedMessageCacheTask(MessageCollection collection, BaseMessage message) {
        this.collection = collection;
        this.message = message;
    }

    @Override
    public void run() {
        collection.cacheFailedMessages(Collections.singletonList(message));
    }
}
