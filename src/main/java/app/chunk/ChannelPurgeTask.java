package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelPurgeTask implements Runnable {
    public final MessageCollection channelCache;
    public final long cutoffTs;

    public ChannelPurgeTask(MessageCollection channelCache, long cutoffTs) {
        this.channelCache = channelCache;
        this.cutoffTs = cutoffTs;
    }

    @Override
    public void run() {
        boolean removedAny = false;
        Iterator<BaseMessage> iterator = MessageCollection.getChunkMessageList(channelCache).iterator();
        while (iterator.hasNext()) {
            BaseMessage msg = iterator.next();
            // Cutoff is inclusive: a message with j equal to cutoffTs is removed.
            if (msg.getCreatedAt() <= cutoffTs) {
                iterator.remove();
                removedAny = true;
            }
        }

        Iterator<BaseMessage> iterator2 = MessageCollection.getTempMessageList(channelCache).iterator();
        while (iterator2.hasNext()) {
            BaseMessage msg = iterator2.next();
            if (msg.getCreatedAt() <= cutoffTs) {
                iterator2.remove();
                removedAny = true;
            }
        }
        // After any removal, listeners get CLEAR followed by INSERT of all remaining messages
        // sorted by createdAt, instead of one REMOVE per message. Nothing is sent when nothing was
        // removed.
        if (removedAny) {
            channelCache.notifyMessageEvent(new ArrayList<BaseMessage>(), QueueAction.CLEAR);
            channelCache.notifySucceededEvent(new ArrayList<BaseMessage>(), QueueAction.CLEAR);
            List<BaseMessage> remainingMessages = channelCache.getAllMessages();
            MessageUtils.sortByCreatedAt(remainingMessages);
            channelCache.notifyMessageEvent(remainingMessages, QueueAction.INSERT);
            channelCache.notifySucceededEvent(remainingMessages, QueueAction.INSERT);
        }
    }
}
