/*
 * Keeps an exam widget view, a chat item and its position from construction and, on long press,
 * passes them with the view to ExamWidgetView's static handleLongClick, consuming the event.
 */
package app.chat.ui;

import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;

public final class ChatItemLongClickListener implements View.OnLongClickListener {

    public final ExamWidgetView owner;

    public final GroupChatResponse.ChatItem item;

    public final int position;

    public ChatItemLongClickListener(ExamWidgetView owner, GroupChatResponse.ChatItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ExamWidgetView.handleLongClick(owner, item, position, view);
        return true;
    }
}
