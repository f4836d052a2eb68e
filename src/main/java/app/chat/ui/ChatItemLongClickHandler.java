/*
 * Long-press listener that stores a text chat item view, a chat item and its position, and
 * forwards them with the pressed view to TextChatItemView's static handleItemLongPress.
 */
package app.chat.ui;

import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;

public final class ChatItemLongClickHandler implements View.OnLongClickListener {

    public final TextChatItemView owner;

    public final GroupChatResponse.ChatItem item;

    public final int position;

    public ChatItemLongClickHandler(TextChatItemView owner, GroupChatResponse.ChatItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        TextChatItemView.handleItemLongPress(owner, item, position, v);
        // Consumes the long press so no ordinary click follows.
        return true;
    }
}
