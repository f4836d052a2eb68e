package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Removes messages by b, taking the first match only and searching the chunk list before the temp
 * list. Ids found nowhere are ignored.
 */
public class ChannelRemoveTask implements Runnable {
    public final MessageCollection channelCache;
    public final List messageIds;

    public ChannelRemoveTask(MessageCollection channelCache, List messageIds) {
        this.channelCache = channelCache;
        this.messageIds = messageIds;
    }

    @Override
    public void run() {
        List<BaseMessage> removedChannels = new ArrayList<BaseMessage>();
        for (Object id_obj : messageIds) {
            // Every element must be a Long; anything else throws ClassCastException, and a null
            // throws at longValue().
            Long channelId = (Long) id_obj;
            boolean removed = false;
            Iterator<BaseMessage> iterator = MessageCollection.getChunkMessageList(channelCache).iterator();
            while (iterator.hasNext()) {
                BaseMessage msg = iterator.next();
                if (msg.getMessageId() == channelId.longValue()) {
                    removedChannels.add(msg);
                    iterator.remove();
                    removed = true;
                    break;
                }
            }
            if (!removed) {
                Iterator<BaseMessage> iterator2 = MessageCollection.getTempMessageList(channelCache).iterator();
                while (iterator2.hasNext()) {
                    BaseMessage msg = iterator2.next();
                    if (msg.getMessageId() == channelId.longValue()) {
                        removedChannels.add(msg);
                        iterator2.remove();
                        break;
                    }
                }
            }
        }
        // Sent even when nothing was removed, with an empty list.
        channelCache.notifyMessageEvent(removedChannels, QueueAction.REMOVE);
        channelCache.notifySucceededEvent(removedChannels, QueueAction.REMOVE);
    }
}
