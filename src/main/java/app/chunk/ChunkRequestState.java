/*
 * Resolves the channel for a message collection that is being created. It looks the channel up in
 * the local cache in the background and, on a hit, runs ChannelCreateUpdate with it. On a miss it
 * asks the server through GroupChannel.getChannel, with the answer routed through handlers that
 * wrap this object. The URL, create handler, filter and timestamp stay in public fields for those
 * later steps.
 */
package app.chunk;

import app.handlers.MessageCollectionCreateHandler;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import app.logging.Logger2;

public final class ChunkRequestState extends ApiTask {

    public final String channelUrl;
    public final MessageCollectionCreateHandler handler;
    public final MessageFilter filter;
    public final long timestamp;

    public ChunkRequestState(String channelUrl, MessageCollectionCreateHandler handler, MessageFilter filter, long timestamp) {
        this.channelUrl = channelUrl;
        this.handler = handler;
        this.filter = filter;
        this.timestamp = timestamp;
    }

    @Override
    public Object doInBackground(String userId) throws Exception {
        return ChatCache.getInstance().getContainer().getChannel(userId, this.channelUrl);
    }

    @Override
    public void onPostExecute(Object result, SendBirdException e) {
        GroupChannel channel = (GroupChannel)result;
        // A null result, whatever e holds, means a cache miss and falls back to
        // GroupChannel.getChannel. A hit goes straight to ChannelCreateUpdate through AppConfig.
        if(null == channel) {
            Logger2.debug("create(). failed to get local channel");
            // Both handlers wrap this object, so the server path carries the same URL, handler,
            // filter and timestamp as the cache path.
            ChannelChangeHandler channelHandler = new ChannelChangeHandler(new RequestResultHandler(this));
            GroupChannel.getChannel(this.channelUrl, channelHandler);
        } else {
            AppConfig.execute(new ChannelCreateUpdate(this, channel));
        }

    }
}
