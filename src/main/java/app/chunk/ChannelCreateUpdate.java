package app.chunk;

import com.sendbird.android.GroupChannel;

/**
 * Builds the requested MessageCollection on a channel found in the local cache and hands it to
 * the request's handler on the main thread.
 */
public class ChannelCreateUpdate implements Runnable {
    public final ChunkRequestState request;
    public final GroupChannel channel;

    public ChannelCreateUpdate(ChunkRequestState request, GroupChannel channel) {
        this.request = request;
        this.channel = channel;
    }

    @Override
    public void run() {
        final MessageCollection collection = new MessageCollection(channel, request.filter, request.timestamp);
        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (request.handler != null) {
                    request.handler.onResult(collection, null);
                }
            }
        });
    }
}
