/*
 * Handles a view click by running one of eleven actions picked by the kind fixed at construction,
 * with owner and payload cast to the types that kind expects. Some kinds run tap actions or
 * callbacks inline. Others pass owner, payload and the clicked view to a static handler. Any kind
 * other than 0 to 9 opens an Intercom conversation. A mismatched owner or payload throws
 * ClassCastException on click, not at construction.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import app.databinding2.SearchFormBinding;
import app.groups.ui2.ShowcaseCommentFragment;
import app.home.holder.RectangleBubbleCardViewHolder;
import app.home.listener.HomeActionListener;
import app.home.tap.TapActionHandler;
import app.listeners.BaseActivity;
import app.profile.adapter2.VideoFaqViewHolder;
import app.ui.cards.CardActionListener;
import app.ui.cards.CourseCompletionView;
import app.workshop.SessionViewHolder;

import com.syvedex.HomeActivity;
import com.syvedex.lorlezo.data.FormResponse;
import com.syvedex.lorlezo.ui.FormActivity;
import com.syvedex.profile.data.VideoFAQResponse;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.OBBanner;
import com.syvedex.uikit.data.StateItem;
import com.syvedex.workshop.data.SessionNewListResponse;

import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;
import io.intercom.android.sdk.models.Conversation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that dispatches on {@code kind} to one of several handlers.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public ViewClickListener(Object owner, Object payload, int kind) {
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
                // A null CTA still reaches handleAction, with a null tap action.
                TapActionHandler.handleAction(activity, cta != null ? cta.getTapAction() : null, activity.getEventTracker());
                return;
            }
            case 1: {
                // Here owner is the form response and payload the activity, the reverse of most
                // kinds.
                FormActivity.onDismissClick((FormResponse) this.owner, (FormActivity) this.payload, view);
                return;
            }
            case 2: {
                ShowcaseCommentFragment fragment = (ShowcaseCommentFragment) this.owner;
                SearchFormBinding binding = (SearchFormBinding) this.payload;
                // Reads labelOne, while ViewClickListener2's kind 1 reads labelTwo from the same
                // binding type.
                CharSequence text = binding.labelOne.getText();
                // A label with no text inserts an empty string rather than passing null.
                fragment.insertEmoji(text == null ? "" : text);
                return;
            }
            case 3: {
                VideoFaqViewHolder.onExpandClick((VideoFaqViewHolder) this.owner, (VideoFAQResponse.Faq) this.payload, view);
                return;
            }
            case 4: {
                // Here owner is a Kotlin one-argument function, not a screen.
                Function1 onClickListener = (Function1) this.owner;
                StateItem item = (StateItem) this.payload;
                // Throws on a null item before the callback runs.
                Intrinsics.checkNotNullParameter(item, "$item");
                onClickListener.invoke(item);
                return;
            }
            case 5: {
                Dialog dialog = (Dialog) this.owner;
                Function1 ctaClickCallBack = (Function1) this.payload;
                Intrinsics.checkNotNullParameter(ctaClickCallBack, "$ctaClickCallBack");
                // The dialog is dismissed before the callback runs, and the callback receives that
                // same dialog.
                dialog.dismiss();
                ctaClickCallBack.invoke(dialog);
                return;
            }
            case 6: {
                RectangleBubbleCardViewHolder.handleClick((RectangleBubbleCardViewHolder) this.owner, (HomeBaseResponse.TapAction) this.payload, view);
                return;
            }
            case 7: {
                CourseCompletionView.onExpandClick((CourseCompletionView) this.owner, (HomeActionListener) this.payload, view);
                return;
            }
            case 8: {
                CardActionListener listener = (CardActionListener) this.owner;
                HomeBaseResponse.TapAction action = (HomeBaseResponse.TapAction) this.payload;
                // Throws if the tap action is null, before the listener sees it.
                Intrinsics.checkNotNullParameter(action, "$this_apply");
                listener.onTapAction(action);
                return;
            }
            case 9: {
                SessionViewHolder.SessionActionListener listener = (SessionViewHolder.SessionActionListener) this.owner;
                SessionNewListResponse.SessionNewItem item = (SessionNewListResponse.SessionNewItem) this.payload;
                // Throws on a null session item; the listener itself is not checked.
                Intrinsics.checkNotNullParameter(item, "$sessionItem");
                // This uses onFeedbackClick; ViewClickListener2 uses onBrandIconClick for the same
                // listener and item types.
                listener.onFeedbackClick(item);
                return;
            }
            // Every kind other than 0 to 9 lands here, and the click listener is read from the
            // view holder on each click.
            default: {
                ((ConversationHistoryViewHolder) this.owner).getHomeClickListener().onConversationClicked((Conversation) this.payload);
                return;
            }
        }
    }

}
