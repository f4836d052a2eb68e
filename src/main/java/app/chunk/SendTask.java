/*
 * Starts a paged sync of a message collection in one direction, unless a load in that direction is
 * already running. In that case the callback gets a failure on the UI thread.
 */
package app.chunk;

public class SendTask implements Runnable
{
    public final MessageCollection collection;
    public final int action;
    public final app.handlers.FinishHandler callback;

    public SendTask(final MessageCollection collection, final int action, final app.handlers.FinishHandler callback) {
        this.collection = collection;
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Action 1 loads older messages (syncWithServer with false) and action 2 loads newer ones
        // (true). Any other value does nothing, and the callback is never called.
        if (this.action == 1) {
            if (MessageCollection.isPrevLoading(this.collection)) {
                // A load already running in the same direction fails fast: the callback gets false
                // and a sync error.
                AppConfig.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SendTask.this.callback != null) {
                            SendTask.this.callback.onFinished(false, SyncErrors.createSyncException(810200));
                        }
                    }
                });
                return;
            }
            // The loading flag is set before the sync starts, so another SendTask in this
            // direction fails until the flag is set back to false.
            MessageCollection.setPrevLoading(this.collection, true);
            this.collection.syncWithServer(false, MessageCollection.getLimit(this.collection), MessageCollection.getSynchronizer(this.collection).createSyncParams(false), this.callback);
        }
        else if (this.action == 2) {
            if (MessageCollection.isNextLoading(this.collection)) {
                AppConfig.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SendTask.this.callback != null) {
                            SendTask.this.callback.onFinished(false, SyncErrors.createSyncException(810200));
                        }
                    }
                });
                return;
            }
            MessageCollection.setNextLoading(this.collection, true);
            this.collection.syncWithServer(true, MessageCollection.getLimit(this.collection), MessageCollection.getSynchronizer(this.collection).createSyncParams(true), this.callback);
        }
    }
}
