/*
 * Deletes messages from a collection by id. The removed objects are reported to both the message
 * listener and the succeeded listener as one REMOVE event each.
 */
package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Removes messages by id, taking the first match only and searching the chunk list before the temp
 * list. Ids found nowhere are ignored.
 */
public class ChannelRemoveTask implements Runnable {
    public final MessageCollection collection;
    /**
     * Each element is cast to Long in turn, so every entry must be a Long.
     */
    public final List messageIds;

    public ChannelRemoveTask(MessageCollection collection, List messageIds) {
        this.collection = collection;
        this.messageIds = messageIds;
    }

    @Override
    public void run() {
        List<BaseMessage> removedMessages = new ArrayList<BaseMessage>();
        for (Object id : messageIds) {
            Long messageId = (Long) id;
            boolean removed = false;
            Iterator<BaseMessage> iterator = MessageCollection.getChunkMessageList(collection).iterator();
            while (iterator.hasNext()) {
                BaseMessage msg = iterator.next();
                // Compared as primitive longs through longValue(), not as boxed objects.
                if (msg.getMessageId() == messageId.longValue()) {
                    removedMessages.add(msg);
                    iterator.remove();
                    removed = true;
                    break;
                }
            }
            // The temp list is searched only when the chunk list had no match, so an id present in
            // both loses only its chunk copy.
            if (!removed) {
                Iterator<BaseMessage> iterator2 = MessageCollection.getTempMessageList(collection).iterator();
                while (iterator2.hasNext()) {
                    BaseMessage msg = iterator2.next();
                    if (msg.getMessageId() == messageId.longValue()) {
                        removedMessages.add(msg);
                        iterator2.remove();
                        break;
                    }
                }
            }
        }
        // Both events are sent even when no id matched, with an empty list.
        collection.notifyMessageEvent(removedMessages, QueueAction.REMOVE);
        collection.notifySucceededEvent(removedMessages, QueueAction.REMOVE);
    }
}
