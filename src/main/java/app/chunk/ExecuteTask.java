/*
 * Defers submitting an ApiTask to DbTaskRunner until this Runnable runs, so the submit happens on
 * whatever thread runs it.
 */
package app.chunk;

public class ExecuteTask implements Runnable
{
    public final ApiTask task;
    
    public ExecuteTask(final PendingMessageManager pendingMessageManager, final ApiTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        DbTaskRunner.submit(this.task);
    }
}
