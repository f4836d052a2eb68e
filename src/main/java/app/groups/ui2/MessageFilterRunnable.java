package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that applies a queued insert or remove to the GroupChatFragment's message adapter.
 * Before inserting, it drops messages the adapter already contains. Ordinal 0 filters and inserts,
 * ordinal 2 removes the whole list, and every other ordinal does nothing.
 */
public final class MessageFilterRunnable implements java.lang.Runnable {
    public final app.chunk.QueueAction action;
    public final java.util.List messages;
    public final GroupChatFragment presenter;

    public MessageFilterRunnable(app.chunk.QueueAction action, java.util.List messages, GroupChatFragment presenter) {
        this.action = action;
        this.messages = messages;
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Intrinsics.checkNotNullParameter(messages, "$messages");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Branches on enum position, so it depends on the order of QueueAction's constants; a null
        // action throws here.
        int ordinal = action.ordinal();
        if (ordinal == 0) {
            // Only messages the adapter does not already hold are inserted
            java.util.List list = new java.util.ArrayList();
            // Every item must be a com.sendbird.android.BaseMessage, or the loop throws
            // ClassCastException. While the adapter is null, every message is skipped.
            for (com.sendbird.android.BaseMessage baseMessage : (java.util.List<com.sendbird.android.BaseMessage>) messages) {
                // The adapter is fetched again for each message. For example, three messages of
                // which one is already present give a two-item insert.
                app.groups.ui.MessageListAdapter adapter = presenter.getChatAdapter();
                if (adapter != null && !adapter.containsMessage(baseMessage)) {
                    list.add(baseMessage);
                }
            }
            app.groups.ui.MessageListAdapter adapter = presenter.getChatAdapter();
            if (adapter != null) {
                // Called even when the filtered list is empty, with TRUE as the second argument,
                // as in ActionRunnable2's insert.
                adapter.insertMessages(list, java.lang.Boolean.TRUE);
            }
        } else if (ordinal == 2) {
            app.groups.ui.MessageListAdapter adapter = presenter.getChatAdapter();
            if (adapter != null) {
                adapter.removeMessages(messages);
            }
        }
    }
}
