package app.chunk;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.GroupChannel;

import app.handlers.MessageCollectionCreateHandler;

/**
 * Builds a MessageCollection for the request from the channel passed in. Both the
 * error and the success path run on the callback thread.
 */
public class RequestResultHandler implements GroupChannel.GroupChannelGetHandler {
    public final ChunkRequestState request;

    public RequestResultHandler(ChunkRequestState request) {
        this.request = request;
    }

    @Override
    public void onResult(final GroupChannel groupChannel, final SendBirdException e) {
        // On error the handler gets only the error; no collection is created.
        if (e != null) {
            AppConfig.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MessageCollectionCreateHandler handler = request.handler;
                    if (handler != null) {
                        handler.onResult(null, e);
                    }
                }
            });
            return;
        }

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MessageCollectionCreateHandler handler = request.handler;
                // A null handler drops the result.
                if (handler != null) {
                    MessageCollection messageCollection = new MessageCollection(groupChannel, request.filter, request.timestamp);

                    handler.onResult(messageCollection, null);
                }
            }
        });
    }

}
