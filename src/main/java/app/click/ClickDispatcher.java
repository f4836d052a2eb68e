/*
 * A single click listener that sends each click to one of seven actions chosen by kind, reading
 * its two untyped slots as the types that action expects. Kinds 0 to 3 forward to static handlers
 * on showcase, poll and course screens. The rest post a comment, run a dialog callback, or pass a
 * tap action to a home listener. The caller must pair each kind with matching target and argument
 * types, or onClick fails with a ClassCastException.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.syvedex.groups.data.GroupChatResponse;
import com.syvedex.profile.data.ContactSupport;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.Image;
import com.syvedex.uikit.data.TitleSubtitleImageCard;

import app.chat.ui.PollItemView;
import app.databinding2.SearchFormBinding;
import kotlin.jvm.functions.Function0;
import app.groups.ui2.ShowcaseCommentFragment;
import app.groups.viewholder.ShowcaseViewHolder;
import app.home.listener.HomeActionListener;
import app.profile.adapter2.CourseDetailViewHolder;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which click action onClick performs.
    public final int kind;
    /**
     * Their types depend on kind: kind 4 needs a Function0 and a Dialog, and kind 5 a possibly
     * null HomeActionListener and a tap action.
     */
    public final Object target, argument;

    public ClickDispatcher(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedShowcaseAdapter.onItemClick((FeaturedShowcaseAdapter) this.target, (ShowcaseViewHolder) this.argument, view);
                return;
            case 1: {
                ShowcaseCommentFragment fragment = (ShowcaseCommentFragment) this.target;
                SearchFormBinding binding = (SearchFormBinding) this.argument;
                CharSequence text = binding.searchInput.getText();
                // A null input text is posted as an empty string.
                fragment.postComment(text == null ? "" : text);
                return;
            }
            case 2:
                PollItemView.handleVoteClick((PollItemView) this.target, (GroupChatResponse.ChatItem) this.argument, view);
                return;
            case 3:
                CourseDetailViewHolder.onContactSupportClick((ContactSupport) this.target, (CourseDetailViewHolder) this.argument, view);
                return;
            case 4: {
                Function0 negativeCallback = (Function0) this.target;
                Dialog dialog = (Dialog) this.argument;
                // The callback runs first, and the dialog is dismissed only after it returns, so a
                // throwing callback leaves the dialog open.
                negativeCallback.invoke();
                dialog.dismiss();
                return;
            }
            case 5: {
                HomeActionListener listener = (HomeActionListener) this.target;
                HomeBaseResponse.TapAction tapAction = (HomeBaseResponse.TapAction) this.argument;
                if (listener != null) {
                    listener.onTapAction(tapAction);
                }
                return;
            }
            // Any kind above 5, and any negative kind, lands here.
            default: {
                TitleSubtitleImageCard card = (TitleSubtitleImageCard) this.target;
                HomeActionListener listener = (HomeActionListener) this.argument;
                Image image = card.getLeftIcon();
                // Forwards only when the card has a left icon carrying a tap action and a listener
                // is set; otherwise the click is ignored silently.
                if ((image != null ? image.getTapAction() : null) != null && listener != null) {
                    listener.onCardTap(card.getLeftIcon().getTapAction());
                }
                return;
            }
        }
    }
}
