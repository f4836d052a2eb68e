package app.chunk;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.o2_2;

import app.groups.ui2.GroupChatFragment;
import app.observers.ActivityResultDispatcher;

/**
 * Builds a MessageCollection for the requesting fragment from the channel passed in. Both the
 * error and the success path run on the callback thread.
 */
public class RequestResultHandler implements o2_2.f_2 {
    public final ChunkRequestState request;

    public RequestResultHandler(ChunkRequestState request) {
        this.request = request;
    }

    @Override
    public void a(final o2_2 groupChannel, final SendBirdException e) {
        // On error only handleError runs; no collection is created.
        if (e != null) {
            AppConfig.runOnCallbackThread(new Runnable() {
                @Override
                public void run() {
                    ActivityResultDispatcher params = request.params;
                    if (params != null) {
                        params.handleError(null, e);
                    }
                }
            });
            return;
        }

        AppConfig.runOnCallbackThread(new Runnable() {
            @Override
            public void run() {
                ChunkRequestState request = RequestResultHandler.this.request;

                ActivityResultDispatcher params = request.params;
                // A null params drops the result. params.target must be a GroupChatFragment, or
                // the cast throws.
                if (params != null) {
                    MessageCollection messageCollection = new MessageCollection(groupChannel, request.callback, request.timestamp);

                    GroupChatFragment.onCollectionCreated((GroupChatFragment) params.target, messageCollection, null);
                }
            }
        });
    }

}
