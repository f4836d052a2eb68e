package app.chat.ui;

import android.view.View;

import app.groups.chat.GroupChatListener;

import com.sendbird.android.u6_2;

import un.o_2;

/**
 * Although named a click listener, this handles long presses. It passes the view on and always
 * consumes the press.
 */
public final class ChatItemMenuClickListener implements View.OnLongClickListener {

    public final GroupChatListener listener;

    public final u6_2 item;

    public ChatItemMenuClickListener(
            GroupChatListener listener, u6_2 item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        GroupChatListener listener = this.listener;
        u6_2 item = this.item;
        o_2.f(listener, "$onChatItemClick");
        o_2.f(item, "$item");
        o_2.e(view, "it");
        listener.onChannelOptionsClicked(item, view);
        return true;
    }
}
