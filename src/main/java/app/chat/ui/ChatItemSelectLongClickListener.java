/*
 * Routes a long press on a chat widget row to ChatWidgetView's static handleItemClick with the
 * stored view, chat item and position plus the pressed view, and always reports the press as
 * consumed.
 */
package app.chat.ui;

import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;

public final class ChatItemSelectLongClickListener implements View.OnLongClickListener {

    public final ChatWidgetView owner;

    public final GroupChatResponse.ChatItem item;

    public final int position;

    public ChatItemSelectLongClickListener(ChatWidgetView owner, GroupChatResponse.ChatItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatWidgetView.handleItemClick(owner, item, position, view);
        return true;
    }
}
