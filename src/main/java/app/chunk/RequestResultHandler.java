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
        // On error only handleError runs; no collection is created.
        if (e != null) {
            AppConfig.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MessageCollectionCreateHandler params = request.params;
                    if (params != null) {
                        params.onResult(null, e);
                    }
                }
            });
            return;
        }

        AppConfig.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChunkRequestState request = RequestResultHandler.this.request;

                MessageCollectionCreateHandler params = request.params;
                // A null params drops the result.
                if (params != null) {
                    MessageCollection messageCollection = new MessageCollection(groupChannel, request.callback, request.timestamp);

                    params.onResult(messageCollection, null);
                }
            }
        });
    }

}
