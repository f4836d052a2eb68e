/*
 * Long-press listener that holds a ChatReplyView, an alpha animation, a chat item and its
 * position, and passes them with the pressed view to ChatReplyView's static handleLongClick.
 */
package app.chat.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.syvedex.groups.data.GroupChatResponse;

public final class AnimatedPollItemLongClickListener implements View.OnLongClickListener {

    public final ChatReplyView owner;

    public final AlphaAnimation animation;

    public final GroupChatResponse.ChatItem item;

    public final int position;

    public AnimatedPollItemLongClickListener(ChatReplyView owner, AlphaAnimation animation, GroupChatResponse.ChatItem item, int position) {
        this.owner = owner;
        this.animation = animation;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatReplyView.handleLongClick(owner, animation, item, position, view);
        // Returning true consumes the long press, so the view fires no ordinary click on release.
        return true;
    }
}
