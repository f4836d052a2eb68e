/*
 * Cancels the scheduled send of one pending message, then removes that message through
 * PendingMessageManager, passing along whether the cancel succeeded.
 */
package app.chunk;

import java.util.concurrent.ScheduledFuture;

import app.logging.Logger2;

public class CancelScheduledTask implements Runnable
{
    public final PendingMessageManager manager;
    public final com.sendbird.android.BaseMessage message;
    public final PendingMessageCallback callback;

    public CancelScheduledTask(final PendingMessageManager manager, final com.sendbird.android.BaseMessage message, final PendingMessageCallback callback) {
        this.manager = manager;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger2.debug("remove single w/ collection");
        // The future is taken out of the map by request id, so a second run finds nothing and
        // passes cancel as false.
        final ScheduledFuture scheduledFuture = PendingMessageManager.getScheduledFutures(this.manager).remove(this.message.getRequestId());
        boolean cancel = false;
        if (scheduledFuture != null) {
            // cancel(false) does not interrupt a send already running, and it returns false if the
            // task has already finished or was already cancelled.
            cancel = scheduledFuture.cancel(false);
        }
        PendingMessageManager.removeMessage(this.manager, this.message, cancel, this.callback);
    }
}
