/*
 * Removes a batch of messages from a pending queue and reports which of them were still pending.
 * One remove is issued per message. The result list and the counter are guarded by locking on the
 * list, so the callback runs when the last answer brings the counter to zero, whatever thread that
 * answer arrives on.
 */
package app.chunk;

import com.sendbird.android.BaseMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes messages that failed out of the pending queue and its table; the callback gets those that
 * were pending.
 */
public class AddFailedMessagesTask implements Runnable {
    public final PendingMessageManager manager;
    public final List<BaseMessage> messages;
    public final ResultListener<List<BaseMessage>> callback;

    public AddFailedMessagesTask(PendingMessageManager manager, List<BaseMessage> messages,
                                 ResultListener<List<BaseMessage>> callback) {
        this.manager = manager;
        this.messages = messages;
        this.callback = callback;
    }

    @Override
    public void run() {
        final List<BaseMessage> removed = new ArrayList<>();
        // A one-element array lets the anonymous callback decrement the counter. For example,
        // three messages start it at 3, and the third answer brings it to 0.
        final int[] remaining = {messages.size()};
        // An empty batch would issue no removes, so the counter would never reach zero. The
        // callback therefore gets an empty list at once.
        if (messages.isEmpty()) {
            callback.onReceived(removed);
            return;
        }
        for (BaseMessage message : messages) {
            PendingMessageManager.removeMessage(manager, message, false, new PendingMessageCallback() {
                @Override
                public void onResult(BaseMessage pending) {
                    synchronized (removed) {
                        if (pending != null) {
                            removed.add(pending);
                        }
                        if (--remaining[0] == 0) {
                            callback.onReceived(new ArrayList<>(removed));
                        }
                    }
                }
            });
        }
    }
}
