/*
 * Removes every message created at or before a cutoff timestamp from a message collection,
 * scanning both the chunk list and the temp list. If anything was removed, listeners get a CLEAR
 * event followed by an INSERT of all remaining messages sorted by creation time, rather than a
 * REMOVE for the dropped ones. When nothing was removed, no event is sent.
 */
package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelPurgeTask implements Runnable {
    public final MessageCollection collection;
    public final long cutoffTs;

    public ChannelPurgeTask(MessageCollection collection, long cutoffTs) {
        this.collection = collection;
        this.cutoffTs = cutoffTs;
    }

    @Override
    public void run() {
        boolean removedAny = false;
        Iterator<BaseMessage> iterator = MessageCollection.getChunkMessageList(collection).iterator();
        while (iterator.hasNext()) {
            BaseMessage msg = iterator.next();
            // Cutoff is inclusive: a message with createdAt equal to cutoffTs is removed.
            if (msg.getCreatedAt() <= cutoffTs) {
                iterator.remove();
                removedAny = true;
            }
        }

        // The temp list gets the same inclusive cutoff test.
        Iterator<BaseMessage> iterator2 = MessageCollection.getTempMessageList(collection).iterator();
        while (iterator2.hasNext()) {
            BaseMessage msg = iterator2.next();
            if (msg.getCreatedAt() <= cutoffTs) {
                iterator2.remove();
                removedAny = true;
            }
        }
        if (removedAny) {
            // Both the message and succeeded event streams get the same clear-then-reinsert pair,
            // in that order.
            collection.notifyMessageEvent(new ArrayList<BaseMessage>(), QueueAction.CLEAR);
            collection.notifySucceededEvent(new ArrayList<BaseMessage>(), QueueAction.CLEAR);
            List<BaseMessage> remainingMessages = collection.getAllMessages();
            // The list from getAllMessages is sorted in place before it is sent to both listeners.
            MessageUtils.sortByCreatedAt(remainingMessages);
            collection.notifyMessageEvent(remainingMessages, QueueAction.INSERT);
            collection.notifySucceededEvent(remainingMessages, QueueAction.INSERT);
        }
    }
}
