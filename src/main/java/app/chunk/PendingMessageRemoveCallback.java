package app.chunk;

/**
 * What a finished pending-message insert reports back to its queue: the queue and the message.
 */
public class PendingMessageRemoveCallback {
    public final PendingMessageManager manager;
    public final PendingMessage message;

    public PendingMessageRemoveCallback(PendingMessageManager manager, PendingMessage message) {
        this.manager = manager;
        this.message = message;
    }
}
