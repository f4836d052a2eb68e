package app.chunk;

import com.sendbird.android.GroupChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChannelDeleteTask implements Runnable {
    public final ChannelCollection collection;
    public final List urls;

    public ChannelDeleteTask(ChannelCollection collection, List urls) {
        this.collection = collection;
        this.urls = urls;
    }

    @Override
    public void run() {
        List<GroupChannel> deletedChannels = new ArrayList<>();
        Iterator<GroupChannel> iterator = ChannelCollection.getChannels(collection).iterator();

        // A channel is removed when its URL equals any entry in urls. Its offset entry is dropped
        // too, and each channel is removed at most once.
        while(iterator.hasNext()) {
            GroupChannel channel = iterator.next();
            Iterator<String> urlIterator = urls.iterator();

            while(urlIterator.hasNext()) {
                String channelUrl = urlIterator.next();
                if(channel.getUrl().equals(channelUrl)) {
                    ChannelCollection.getOffsetMap(collection).remove(channel.getUrl());
                    deletedChannels.add(channel);
                    iterator.remove();
                    break;
                }
            }
        }

        // Dispatched even when no channel matched.
        collection.dispatchEvent(deletedChannels, ChannelEventAction.REMOVE);
    }
}
