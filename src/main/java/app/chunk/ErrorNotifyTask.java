/*
 * Hands the exception from a FetchFailedMessagesTask run to that task's callback, if one is set.
 * FetchFailedMessagesTask posts it to the UI thread.
 */
package app.chunk;

import com.sendbird.android.SendBirdException;

public class ErrorNotifyTask implements Runnable
{
    public final FetchFailedMessagesTask owner;
    public final SendBirdException exception;

    public ErrorNotifyTask(final FetchFailedMessagesTask owner, final SendBirdException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        if (this.owner.callback != null) {
            this.owner.callback.onComplete(this.exception);
        }
    }
}
