package app.chunk;

/**
 * Tells a fetch session's handler that the fetch is done, and whether more may follow.
 */
public class FetchEndTask implements Runnable {
    public final MessageCollection.FetchSession session;
    public final boolean hasMore;

    public FetchEndTask(MessageCollection.FetchSession session) {
        this(session, true);
    }

    public FetchEndTask(MessageCollection.FetchSession session, boolean hasMore) {
        this.session = session;
        this.hasMore = hasMore;
    }

    @Override
    public void run() {
        if (session.handler != null) {
            session.handler.onFinished(hasMore, null);
        }
    }
}
