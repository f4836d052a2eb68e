/*
 * Loads the stored sync info for a channel collection's query in the background. It then schedules
 * a ChannelInsertTask for the given channel on the collection's executor, carrying the loaded
 * record and page token.
 */
package app.chunk;

import android.util.Pair;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.GroupChannelListQuery;

public class ChannelLoadTask extends ApiTask {

    public final ChannelCollection loader;
    public final GroupChannel channel;

    public ChannelLoadTask(ChannelCollection loader, GroupChannel channel) {
        this.loader = loader;
        this.channel = channel;
    }

    @Override
    public Object doInBackground(String appId) throws Exception {
        // The appId argument is passed first, followed by three values read from the collection's
        // query.
        return LocalDatabase.getInstance().loadChannelSyncInfo(appId, ChannelCollection.getQuery(loader).e(),
                ChannelCollection.getQuery(loader).p(), ChannelCollection.getQuery(loader).h());
    }

    @Override
    public void onPostExecute(Object result, SendBirdException e) {
        Pair syncInfo = (Pair)result;
        // A null result skips the insert entirely; e itself is not checked or logged.
        if(syncInfo != null) {
            GroupChannelListQuery channelRecord = (GroupChannelListQuery)syncInfo.first;
            String pageToken = (String)syncInfo.second;
            this.loader.executeOnExecutor(new ChannelInsertTask(this, channelRecord, pageToken));
        }

    }
}
