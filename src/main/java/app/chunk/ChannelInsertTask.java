/*
 * Inserts one freshly loaded channel into a channel collection. The channel first goes through the
 * collection's filter, and if nothing survives the task ends. Otherwise it is either appended
 * directly with a newly computed order key, or handed to updateChannels, depending on the stored
 * sync info and whether the collection already holds channels.
 */
package app.chunk;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;

import java.util.Collections;
import java.util.List;

public class ChannelInsertTask implements Runnable {
    public final ChannelLoadTask loadTask;
    public final GroupChannelListQuery channelRecord;
    public final String pageToken;

    public ChannelInsertTask(ChannelLoadTask loadTask, GroupChannelListQuery channelRecord, String pageToken) {
        this.loadTask = loadTask;
        this.channelRecord = channelRecord;
        this.pageToken = pageToken;
    }

    @Override
    public void run() {
        List<GroupChannel> newChannels = ChannelCollection.filterChannels(loadTask.loader, Collections.singletonList(loadTask.channel));
        if (newChannels.size() == 0) {
            return;
        }
        // The direct append runs only when all of these hold: channelRecord is non-null,
        // channelRecord.o() is false, pageToken is null or empty, and the collection holds no
        // channels. Example: an empty collection with a non-empty pageToken goes to
        // updateChannels.
        boolean condition = (channelRecord == null
                || channelRecord.o()) || (pageToken != null && !pageToken.isEmpty())
                || ChannelCollection.getChannels(loadTask.loader).size() != 0;

        String offset;
        if(!condition) {
            ChannelCollection.getChannels(loadTask.loader).add(loadTask.channel);
            // The order key becomes both the collection-wide offset and this channel's entry in
            // the offset map, keyed by URL.
            offset = MessageUtils.getChannelOrderKey(loadTask.channel, ChannelCollection.getQuery(loadTask.loader));
            ChannelCollection.setOffset(loadTask.loader, offset);
            ChannelCollection.getOffsetMap(loadTask.loader).put(loadTask.channel.getUrl(), offset);
            loadTask.loader.dispatchEvent(newChannels, ChannelEventAction.INSERT);
        } else {
            ChannelCollection.updateChannels(loadTask.loader, newChannels);
        }
    }
}
