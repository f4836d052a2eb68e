/*
 * Long-press listener that defers to the instance method handleMessageLongPress on the stored text
 * chat item view, passing the group chat listener, the Sendbird message and the pressed view.
 */
package app.chat.ui;

import android.view.View;

import app.groups.chat.GroupChatListener;

import com.sendbird.android.UserMessage;

public final class ChatItemMenuLongClickListener implements View.OnLongClickListener {

    public final TextChatItemView owner;

    public final GroupChatListener listener;

    public final UserMessage item;

    public ChatItemMenuLongClickListener(
            TextChatItemView owner, GroupChatListener listener, UserMessage item) {
        this.owner = owner;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        owner.handleMessageLongPress(listener, item, view);
        return true;
    }
}
