package app.chunk;

/**
 * Ends the pending-message queue of a collection that is going away.
 */
public class DestroyTask implements Runnable {
    public final PendingMessageManager manager;

    public DestroyTask(PendingMessageManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.close();
    }
}
