package app.chat.ui;

import android.view.View;

import app.groups.chat.GroupChatListener;

import com.sendbird.android.u6_2;

/**
 * Holds the view, listener and item for the view's forwarding long press.
 */
public final class ChatItemMenuLongClickListener implements View.OnLongClickListener {

    public final TextChatItemView owner;

    public final GroupChatListener listener;

    public final u6_2 item;

    public ChatItemMenuLongClickListener(
            TextChatItemView owner, GroupChatListener listener, u6_2 item) {
        this.owner = owner;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        TextChatItemView.setUpForwardClick(owner, listener, item, view);
        // Returning true marks the long press as consumed.
        return true;
    }
}
