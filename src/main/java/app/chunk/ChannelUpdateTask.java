package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces cached messages whose b matches, searching the chunk list before the temp list.
 * Messages found in neither list are dropped, not inserted.
 */
public class ChannelUpdateTask implements Runnable {

    public final MessageCollection channelCache;
    public final List pendingChannels;

    public ChannelUpdateTask(MessageCollection channelCache, List pendingChannels) {
        this.channelCache = channelCache;
        this.pendingChannels = pendingChannels;
    }

    @Override
    public void run() {
        List<BaseMessage> upsertedChannels = new ArrayList<>();
        for (Object c_obj : pendingChannels) {
            BaseMessage channel = (BaseMessage) c_obj;
            boolean updated = false;

            for (int index = 0; index < MessageCollection.getChunkMessageList(channelCache).size(); ++index) {
                if (((BaseMessage) MessageCollection.getChunkMessageList(channelCache).get(index)).getMessageId() == channel.getMessageId()) {
                    upsertedChannels.add(channel);
                    MessageCollection.getChunkMessageList(channelCache).set(index, channel);
                    // Only the first match is replaced, and the temp list is skipped once the
                    // chunk list had one.
                    updated = true;
                    break;
                }
            }
            if (!updated) {
                for (int index = 0; index < MessageCollection.getTempMessageList(channelCache).size(); ++index) {
                    if (((BaseMessage) MessageCollection.getTempMessageList(channelCache).get(index)).getMessageId() == channel.getMessageId()) {
                        upsertedChannels.add(channel);
                        MessageCollection.getTempMessageList(channelCache).set(index, channel);
                        break;
                    }
                }
            }
        }
        // Listeners are notified even when nothing matched, with an empty list.
        channelCache.notifyMessageEvent(upsertedChannels, QueueAction.UPDATE);
        channelCache.notifySucceededEvent(upsertedChannels, QueueAction.UPDATE);
    }
}
