package app.groups.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SearchFormBinding;
import app.home.holder.WorkShopDetailCardViewHolder;
import app.home.listener.HomeActionListener;
import app.profile.adapter2.TutorialCertificateViewHolder;
import app.workshop.SyllabusViewHolder;
import app.chat.ui.PollItemView;
import com.syvedex.groups.data.GroupChatResponse;
import com.syvedex.profile.data.TutorialCertification;
import com.syvedex.uikit.data.ExploreCourseCard;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.Image;
import com.syvedex.uikit.data.TitleSubtitleImageCard;

import kotlin.jvm.functions.Function1;

/**
 * Click listener for list items and cards: mode picks the handler, and first and second carry the
 * objects it needs, cast per mode. Cases 0 to 5 cover the showcase emoji label, poll items,
 * tutorial certificates, workshop cards, explore-course cards and title-subtitle cards. Any other
 * mode calls a Kotlin callback with a syllabus holder's position. Most cases pass the tapped view
 * or the item's tap action to a handler owned elsewhere.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object first, second;
    public final int mode;

    public ItemClickListener(Object first, Object second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        CharSequence str;
        switch (mode) {
            case 0: {
                final ShowcaseCommentFragment fragment = (ShowcaseCommentFragment) first;
                SearchFormBinding binding = (SearchFormBinding) second;
                CharSequence text = binding.labelSix.getText();

                // A label with null text inserts an empty string instead of passing null to
                // insertEmoji.
                if (text == null) {

                    str = "";

                } else {

                    str = text;

                }
                fragment.insertEmoji(str);
                break;
            }
            case 1:
                ((PollItemView) first).handleClick((GroupChatResponse.ChatItem) second, view);
                break;
            case 2:
                TutorialCertificateViewHolder.onCertificateClick((TutorialCertificateViewHolder) first, (TutorialCertification) second, view);
                break;
            case 3:
                // The handler receives both the card's tap action and the clicked view.
                WorkShopDetailCardViewHolder.handleClick((WorkShopDetailCardViewHolder) first, (HomeBaseResponse.TapAction) second, view);
                break;
            case 4: {
                HomeActionListener homeActionListener = (HomeActionListener) first;
                final ExploreCourseCard item = (ExploreCourseCard) second;
                // Expects the card to carry a CTA; the CTA's tap action goes to onHeaderTap as is,
                // null included.
                homeActionListener.onHeaderTap(item.getCta().getTapAction());
                break;
            }

            case 5: {
                TitleSubtitleImageCard titleSubtitleCard = (TitleSubtitleImageCard) first;
                HomeActionListener homeActionListener = (HomeActionListener) second;
                Image leftIcon = titleSubtitleCard.getLeftIcon();
                // Fires only when the left icon exists, has a tap action and a listener was given;
                // for example, a card whose icon has no tap action ignores the tap. The tap action
                // is read a second time for the call.
                if ((leftIcon != null ? leftIcon.getTapAction() : null) != null && homeActionListener != null) {
                    homeActionListener.onCardTap(titleSubtitleCard.getLeftIcon().getTapAction());
                    break;
                } else {
                    break;
                }
            }
            default:
                Function1 onItemClicked = (Function1) first;
                RecyclerView.ViewHolder holder = (SyllabusViewHolder) second;
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is not
                // bound, and the callback receives that value boxed and unchanged.
                onItemClicked.invoke(holder.getAdapterPosition());
                break;
        }
    }

}
