/*
 * Removes one channel URL from the ChatCache channel store and from the local database for the
 * user. It then tells the message collections, and each channel collection, about the removal.
 */
package app.chunk;

import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger2;

public class RemoveChannelUrlsTask extends ApiTask
{
    public final String channelUrl;

    public RemoveChannelUrlsTask(final ChatCache cache, final String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public Object doInBackground(final String userId) throws Exception {
        // The channel store is updated before the database rows are deleted, and both use the same
        // userId.
        ChatCache.getInstance().getContainer().deleteChannel(userId, this.channelUrl);
        final ArrayList<String> list = new ArrayList<String>();
        list.add(this.channelUrl);
        LocalDatabase.getInstance().deleteChannelsByUrl(userId, list);
        return list;
    }

    @Override
    public void onPostExecute(final Object result, final SendBirdException ex) {
        final List<String> list = (List<String>)result;
        if (list != null) {
            // Message collections are told first. Each channel collection then gets its own
            // ChannelDeleteTask on its own executor, and all of them share the same one-item list.
            MessageCollectionManager.getInstance().broadcastChannelsRemoved(list);
            final ChatCache chatCache = ChatCache.getInstance();
            if (!list.isEmpty()) {
                for (final ChannelCollection collection : chatCache.getCollections()) {
                    Logger2.debug("removeChannelUrls. size = " + list.size());
                    if (list.isEmpty()) {
                        continue;
                    }
                    collection.executeOnExecutor(new ChannelDeleteTask(collection, list));
                }
            }
        }
    }
}
