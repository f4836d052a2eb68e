package app.chat.ui;

import android.view.View;

import app.groups.chat.GroupChatListener;

import com.sendbird.android.u6_2;

import un.o_2;

public final class ChatItemActionLongClickListener implements View.OnLongClickListener {

    public final GroupChatListener listener;

    public final u6_2 item;

    public ChatItemActionLongClickListener(
            GroupChatListener listener, u6_2 item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The long-pressed view is passed on with the item, so the options can relate to that
        // view.
        GroupChatListener listener = this.listener;
        u6_2 item = this.item;
        o_2.f(listener, "$onChatItemClick");
        o_2.f(item, "$item");
        o_2.e(view, "it");
        listener.onChannelOptionsClicked(item, view);
        // Always consumes the long press.
        return true;
    }
}
