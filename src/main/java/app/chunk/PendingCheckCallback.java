package app.chunk;

import app.logging.Logger2;

/**
 * Told which pending messages a fetch session cleared from the pending queue.
 */
public class PendingCheckCallback implements ResultCallback {
    public final MessageCollection.FetchSession session;

    public PendingCheckCallback(MessageCollection.FetchSession session) {
        this.session = session;
    }

    @Override
    public void onResult(Object requestIds) {
        Logger2.debug("pending messages cleared (isNext : " + session.isNext + ") : " + requestIds);
    }
}
