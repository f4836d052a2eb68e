/*
 * Finishes one pending-message removal for the manager held by the callback. It drops the
 * message's scheduled future, keeps or drops its unsaved entry depending on the outcome, and then
 * calls finishFlush.
 */
package app.chunk;

import com.sendbird.android.SendBirdException;

import app.logging.Logger2;

public class PendingMessageRemoveTask implements Runnable {
    public final PendingMessageRemoveCallback callback;
    public final SendBirdException exception;
    public final Boolean success;

    public PendingMessageRemoveTask(PendingMessageRemoveCallback callback, SendBirdException exception, Boolean success) {
        this.callback = callback;
        this.exception = exception;
        this.success = success;
    }

    @Override
    public void run() {
        PendingMessageManager.getScheduledFutures(callback.manager).remove(callback.message.getRequestId());

        if (exception != null) {
            Logger2.error(exception);
        } else if (Boolean.TRUE == success) {
            PendingMessageManager.getUnsavedMessages(callback.manager).remove(callback.message.getRequestId());
        }

        PendingMessageManager.finishFlush(callback.manager);
    }
}
