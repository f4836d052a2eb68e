package app.handlers;

import app.chunk.FailedMessageAction;
import app.chunk.MessageCollection;
import app.chunk.QueueAction;

import com.sendbird.android.BaseMessage;

import java.util.List;

/**
 * Receives the changes of a MessageCollection, on the main thread: succeeded (sent) messages,
 * pending ones, failed ones with the reason, and each new message.
 */
public interface MessageCollectionHandler {
    void onSucceededMessageEvent(MessageCollection collection, List<BaseMessage> messages, QueueAction action);

    void onPendingMessageEvent(MessageCollection collection, List<BaseMessage> messages, QueueAction action);

    void onFailedMessageEvent(MessageCollection collection, List<BaseMessage> messages, QueueAction action,
                              FailedMessageAction reason);

    void onNewMessage(MessageCollection collection, BaseMessage message);

    /** Every succeeded and pending change in one stream; most handlers leave it out. */
    default void onMessageEvent(MessageCollection collection, List<BaseMessage> messages, QueueAction action) {
    }
}
