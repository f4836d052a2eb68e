/*
 * Long-press listener that holds an image chat item view, an alpha animation, a chat item and its
 * adapter position, and hands all four plus the pressed view to ImageChatItemView's static
 * handleLongClick.
 */
package app.chat.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.syvedex.groups.data.GroupChatResponse;

public final class AnimatedChatItemLongClickListener implements View.OnLongClickListener {

    public final ImageChatItemView owner;

    public final AlphaAnimation animation;

    public final GroupChatResponse.ChatItem item;

    public final int position;

    public AnimatedChatItemLongClickListener(ImageChatItemView owner, AlphaAnimation animation, GroupChatResponse.ChatItem item, int position) {
        this.owner = owner;
        this.animation = animation;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ImageChatItemView.handleLongClick(owner, animation, item, position, view);
        // Returning true consumes the long press, so no plain click follows on release.
        return true;
    }
}
