/*
 * Handles a view click by running one of ten actions picked by the kind fixed at construction,
 * casting owner and payload to the types that kind expects. Several kinds repeat
 * ViewClickListener's patterns. Kind 0 matches its kind 0, kind 1 inserts the other emoji label,
 * and the default calls the session listener's brand-icon handler. A mismatched owner or payload
 * throws ClassCastException on click.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.chat.ui.ExamWidgetView;
import app.databinding2.ListWithProgressBinding;
import app.databinding2.SearchFormBinding;
import app.groups.chat2.GroupChatViewHolder;
import app.groups.ui2.ShowcaseCommentFragment;
import app.home.holder.CommunityViewHolder;
import app.home.listener.HomeActionListener;
import app.home.tap.TapActionHandler;
import app.listeners.BaseActivity;
import app.listeners.BaseMediaFragment;
import app.profile.ui.MyPortfolioFragment;
import app.workshop.SessionViewHolder;

import com.syvedex.HomeActivity;
import com.syvedex.groups.data.GroupChatResponse;
import com.syvedex.home.ui.DetailsCapturingActivity;
import com.syvedex.uikit.data.CommunityCard;
import com.syvedex.uikit.data.CourseCompletionCard;
import com.syvedex.uikit.data.MemberCard;
import com.syvedex.uikit.data.OBBanner;
import com.syvedex.workshop.data.SessionNewListResponse;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dispatches on {@code kind} to one of several handlers.
 */
public final class ViewClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public ViewClickListener2(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BaseActivity activity = (HomeActivity) this.owner;
                OBBanner.Cta cta = (OBBanner.Cta) this.payload;
                TapActionHandler.handleAction(activity, cta != null ? cta.getTapAction() : null, activity.getEventTracker());
                return;
            }
            case 1: {
                ShowcaseCommentFragment fragment = (ShowcaseCommentFragment) this.owner;
                SearchFormBinding binding = (SearchFormBinding) this.payload;
                CharSequence text = binding.labelTwo.getText();
                // Empty text is inserted when the label has none, so insertEmoji never receives
                // null.
                fragment.insertEmoji(text != null ? text : "");
                return;
            }
            case 2: {
                // Here owner is the chat item and payload the view holder, while kind 3 passes the
                // chat item as payload.
                GroupChatViewHolder.onShareRightClick((GroupChatResponse.ChatItem) this.owner, (GroupChatViewHolder) this.payload, view);
                return;
            }
            case 3: {
                ExamWidgetView.handleTextClick((ExamWidgetView) this.owner, (GroupChatResponse.ChatItem) this.payload, view);
                return;
            }
            case 4: {
                // The owner is read as the base activity type so that handleAction receives it
                // along with its event tracker.
                BaseActivity activity = (DetailsCapturingActivity) this.owner;
                MemberCard.Cta cta = (MemberCard.Cta) this.payload;
                // Unlike kind 0, the CTA is dereferenced directly, so the payload must be
                // non-null.
                TapActionHandler.handleAction(activity, cta.getTapAction(), activity.getEventTracker());
                return;
            }
            case 5: {
                ListWithProgressBinding binding = (ListWithProgressBinding) this.owner;
                BaseMediaFragment fragment = (MyPortfolioFragment) this.payload;
                // Throws if the fragment is null, before the title click.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Clicks the title view in code, so any listener it carries runs before the event
                // is logged.
                binding.titleText.performClick();
                fragment.getEventTracker().logEvent("CLICKED ON ADD LOOKS");
                return;
            }
            case 6: {
                Dialog dialog = (Dialog) this.owner;
                Function0 chatCallback = (Function0) this.payload;
                Intrinsics.checkNotNullParameter(chatCallback, "$chatCallback");
                // Dismisses first, then runs the callback, which takes no arguments, unlike kind 5
                // of ViewClickListener.
                dialog.dismiss();
                chatCallback.invoke();
                return;
            }
            case 7: {
                // Owner is the community and payload the holder, matching the static handler's
                // parameter order.
                CommunityViewHolder.onCtaClick((CommunityCard.Community) this.owner, (CommunityViewHolder) this.payload, view);
                return;
            }
            case 8: {
                CourseCompletionCard.CourseStep item = (CourseCompletionCard.CourseStep) this.owner;
                HomeActionListener listener = (HomeActionListener) this.payload;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A null listener makes the tap do nothing, while the item itself must be
                // non-null.
                if (listener != null) {
                    String title = item.getTitle();
                    // A null title is sent as an empty string; the tap action is passed unchanged.
                    listener.onNamedActionTap(title == null ? "" : title, item.getTapAction());
                }
                return;
            }
            // Every kind outside 0 to 8 lands here, with the same types as kind 9 in
            // ViewClickListener but calling onBrandIconClick.
            default: {
                SessionViewHolder.SessionActionListener listener = (SessionViewHolder.SessionActionListener) this.owner;
                SessionNewListResponse.SessionNewItem item = (SessionNewListResponse.SessionNewItem) this.payload;
                // Throws on a null session item before the listener is called.
                Intrinsics.checkNotNullParameter(item, "$sessionItem");
                listener.onBrandIconClick(item);
                return;
            }
        }
    }

}
