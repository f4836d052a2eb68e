package app.chunk;

import app.handlers.MessageCollectionCreateHandler;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import app.logging.Logger2;

public final class ChunkRequestState extends ApiTask {

    public final String channelUrl;
    public final MessageCollectionCreateHandler params;
    public final MessageFilter callback;
    public final long timestamp;

    public ChunkRequestState(String channelUrl, MessageCollectionCreateHandler params, MessageFilter callback, long timestamp) {
        this.channelUrl = channelUrl;
        this.params = params;
        this.callback = callback;
        this.timestamp = timestamp;
    }

    @Override
    public Object doInBackground(String appId) throws Exception {
        return ChatCache.getInstance().getContainer().getChannel(appId, this.channelUrl);
    }

    @Override
    public void onPostExecute(Object result, SendBirdException e) {
        GroupChannel channel = (GroupChannel)result;
        // A null result, whatever e holds, means a cache miss and falls back to GroupChannel.C. A
        // hit goes straight to ChannelCreateUpdate through AppConfig.
        if(null == channel) {
            Logger2.debug("create(). failed to get local channel");
            ChannelChangeHandler hdlr = new ChannelChangeHandler(new RequestResultHandler(this));
            GroupChannel.getChannel(this.channelUrl, hdlr);
        } else {
            AppConfig.execute(new ChannelCreateUpdate(this, channel));
        }

    }
}
