package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.chunk.FailedMessageAction;
import app.chunk.QueueAction;
import app.groups.ui.MessageListAdapter;

/**
 * Runnable that applies a failed-message change from the chat queue to the GroupChatFragment's
 * adapter. The queue action picks the branch: insert adds failed messages and remove drops them.
 * Update clears resending marks, but only when type is UPDATE_RESEND_FAILED. Each branch reads the
 * adapter afresh and does nothing while it is null.
 */
public final class ChannelUpdateRunnable implements Runnable {
    public final QueueAction action;
    public final GroupChatFragment presenter;
    public final java.util.List messages;
    public final FailedMessageAction type;

    public ChannelUpdateRunnable(QueueAction action, GroupChatFragment presenter, java.util.List messages, FailedMessageAction type) {
        this.action = action;
        this.presenter = presenter;
        this.messages = messages;
        this.type = type;
    }

    @Override
    public void run() {
        // Only presenter is null-checked; the messages list goes to the adapter unchecked.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // A null action maps to -1, so nothing runs: 1 adds the failed messages, 2 drops them and 3
        // (an update whose resend failed) clears their resending marks.
        int i = -1;
        if (action == QueueAction.INSERT) i = 1;
        else if (action == QueueAction.REMOVE) i = 2;
        else if (action == QueueAction.UPDATE) i = 3;
        if (i == 1) {
            MessageListAdapter adapter = presenter.getChatAdapter();
            if (adapter != null) {
                adapter.addFailedMessages(messages);
            }
        } else if (i == 2) {
            MessageListAdapter adapter = presenter.getChatAdapter();
            if (adapter != null) {
                adapter.removeFailedMessages(messages);
            }
        } else if (i == 3 && type == FailedMessageAction.UPDATE_RESEND_FAILED) {
            MessageListAdapter adapter = presenter.getChatAdapter();
            if (adapter != null) {
                adapter.clearResendingMessages(messages);
            }
        }
    }
}
