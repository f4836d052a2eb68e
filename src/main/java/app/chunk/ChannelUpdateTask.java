/*
 * Applies edited copies of messages to a collection in place, keeping each message's position in
 * its list. The replaced messages are then sent as UPDATE events to both the message listener and
 * the succeeded listener.
 */
package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces cached messages whose id matches, searching the chunk list before the temp list.
 * Messages found in neither list are dropped, not inserted.
 */
public class ChannelUpdateTask implements Runnable {

    public final MessageCollection collection;
    /**
     * Each element is cast to BaseMessage in turn.
     */
    public final List messages;

    public ChannelUpdateTask(MessageCollection collection, List messages) {
        this.collection = collection;
        this.messages = messages;
    }

    @Override
    public void run() {
        List<BaseMessage> updatedMessages = new ArrayList<>();
        for (Object item : messages) {
            BaseMessage message = (BaseMessage) item;
            boolean updated = false;

            for (int index = 0; index < MessageCollection.getChunkMessageList(collection).size(); ++index) {
                // Matching is by message id only. The incoming object replaces the old one at the
                // same index, so list order is unchanged.
                if (((BaseMessage) MessageCollection.getChunkMessageList(collection).get(index)).getMessageId() == message.getMessageId()) {
                    // The new object is reported, not the one it replaces.
                    updatedMessages.add(message);
                    MessageCollection.getChunkMessageList(collection).set(index, message);
                    updated = true;
                    break;
                }
            }
            // The temp list is searched only without a chunk match, so an id present in both
            // updates just the chunk copy.
            if (!updated) {
                for (int index = 0; index < MessageCollection.getTempMessageList(collection).size(); ++index) {
                    if (((BaseMessage) MessageCollection.getTempMessageList(collection).get(index)).getMessageId() == message.getMessageId()) {
                        updatedMessages.add(message);
                        MessageCollection.getTempMessageList(collection).set(index, message);
                        break;
                    }
                }
            }
        }
        // Both events are sent even when no message matched, with an empty list.
        collection.notifyMessageEvent(updatedMessages, QueueAction.UPDATE);
        collection.notifySucceededEvent(updatedMessages, QueueAction.UPDATE);
    }
}
