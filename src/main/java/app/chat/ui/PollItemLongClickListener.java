/*
 * Holds a poll item view, its chat item and position, and on long press calls PollItemView's
 * static handleLongClick with them and the pressed view, returning true to consume it.
 */
package app.chat.ui;

import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;

public final class PollItemLongClickListener implements View.OnLongClickListener {

    public final PollItemView owner;

    public final GroupChatResponse.ChatItem item;

    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        PollItemView.handleLongClick(owner, item, position, view);
        return true;
    }

    public PollItemLongClickListener(PollItemView owner, GroupChatResponse.ChatItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }
}
