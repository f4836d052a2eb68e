/*
 * Writes one group channel into the ChatCache channel store for the user and then checks its
 * message offset. After that it tells the message collections, and each channel collection, about
 * the change.
 */
package app.chunk;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger2;

public class UpsertChannelTask extends ApiTask
{
    public final GroupChannel channel;

    public UpsertChannelTask(final ChatCache cache, final GroupChannel channel) {
        this.channel = channel;
    }

    @Override
    public Object doInBackground(final String userId) throws Exception {
        final ArrayList<GroupChannel> list = new ArrayList<GroupChannel>();
        list.add(this.channel);
        // The channel is wrapped in a one-item list because both upsertChannels and the broadcast
        // take lists.
        ChatCache.getInstance().getContainer().upsertChannels(userId, list);
        // The offset check runs after the upsert, with the same userId.
        ChatCache.getInstance().checkMessageOffset(userId, this.channel);
        return list;
    }

    @Override
    public void onPostExecute(final Object result, final SendBirdException ex) {
        final List<GroupChannel> list = (List<GroupChannel>)result;
        // When result is null, nothing is broadcast.
        if (list != null) {
            MessageCollectionManager.getInstance().broadcastChannelsUpdated(list);
            final ChatCache chatCache = ChatCache.getInstance();
            if (!list.isEmpty()) {
                for (final GroupChannel groupChannel : list) {
                    // Each channel is paired with each collection from a copy of the collection
                    // list, and every pair gets its own UpsertChannelInCollectionTask. Null
                    // collections and null channels are skipped.
                    for (final ChannelCollection collection : chatCache.getCollections()) {
                        if (collection == null) {
                            continue;
                        }
                        Logger2.debug("upsertChannel.");
                        if (groupChannel == null) {
                            continue;
                        }
                        DbTaskRunner.submit(new UpsertChannelInCollectionTask(collection, groupChannel));
                    }
                }
            }
        }
    }
}
