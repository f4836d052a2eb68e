package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import app.chunk.FailedMessageAction;
import app.chunk.QueueAction;
import app.groups.ui.MessageListAdapter;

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
        QueueAction action = this.action;
        GroupChatFragment presenter = this.presenter;
        java.util.List messages = this.messages;
        FailedMessageAction type = this.type;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // A null action maps to -1, so nothing runs. The values 1 to 3 come from the fragment's
        // switch map, not from raw ordinals.
        int i = action == null ? -1 : GroupChatFragment.WhenMappings.$SwitchMap$app$chunk$QueueAction[action.ordinal()];
        if (i == 1) {
            MessageListAdapter adapter = GroupChatFragment.getMessageAdapter(presenter);
            if (adapter != null) {
                adapter.addFailedMessages(messages);
            }
        } else if (i == 2) {
            MessageListAdapter adapter = GroupChatFragment.getMessageAdapter(presenter);
            if (adapter != null) {
                adapter.updateFailedMessages(messages);
            }
        } else if (i == 3 && type == FailedMessageAction.UPDATE_RESEND_FAILED) {
            MessageListAdapter adapter = GroupChatFragment.getMessageAdapter(presenter);
            if (adapter != null) {
                adapter.markResendFailed(messages);
            }
        }
    }
}
