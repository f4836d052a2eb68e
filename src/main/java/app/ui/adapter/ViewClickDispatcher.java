/*
 * One click listener shared by several screens: the mode given at construction picks which handler
 * runs, and the two stored objects are cast to the types that handler needs. Modes 0 to 6 cover
 * assignment rows, workshop items, session posts, the showcases empty state, the onboarding home
 * button, certificate sharing and course track steps; any other mode handles a card's right icon.
 * A target paired with the wrong mode throws ClassCastException on click.
 */
package app.ui.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.click.SessionListAdapter;
import app.groups.viewholder.SessionViewHolder;
import app.databinding2.LottieBinding;
import app.feed2.MyShowcasesFragment;
import app.home.listener.HomeActionListener;
import app.home.tap.TapActionHandler;
import app.onboard.fragments.WelcomeOnboardFragment;
import app.profile.adapter2.CourseDetailViewHolder;
import app.profile.ui.CertificateFragment;
import app.ui.cards.TitleSubtitleImageCardView;
import app.viewholder.AssignmentViewHolder;
import app.viewholder.WorkshopViewHolder;

import com.syvedex.assignment.data.SessionResponse;
import com.syvedex.feed.data.EmptyStateData;
import com.syvedex.feed.data.MyEligibleShowcasesResponse;
import com.syvedex.profile.data.Step;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.MemberCard;
import com.syvedex.uikit.data.TitleSubtitleImageCard;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** @noinspection unused*/
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Handler owner or data for the chosen mode, e.g. the adapter, callback, fragment, Step or
     * card.
     */
    public final Object first;

    /**
     * Second argument for the chosen mode, such as a view holder, item, binding, certificate
     * string or home action listener; only modes 3 and the default check it for null.
     */
    public final Object second;

    public final int mode;

    public ViewClickDispatcher(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Function1 onClick;
        switch (this.mode) {
            case 0:
                ((AssignmentAdapter) this.first).onItemClick((AssignmentViewHolder) this.second);
                return;
            case 1:
                // Mode 1 invokes a caller-supplied callback with the workshop item, after a Kotlin
                // null check on the item.
                onClick = (Function1) this.first;
                SessionResponse.WorkshopItem item = (SessionResponse.WorkshopItem) this.second;
                Intrinsics.checkNotNullParameter(item, "$item");
                onClick.invoke(item);
                return;
            case 2:
                SessionListAdapter sessionListAdapter = (SessionListAdapter) this.first;
                SessionViewHolder viewHolder = (SessionViewHolder) this.second;
                SessionListAdapter.handlePostClick(sessionListAdapter, viewHolder, view);
                return;
            case 3:
                MyShowcasesFragment myShowcasesFragment = (MyShowcasesFragment) this.first;
                MyEligibleShowcasesResponse.Data data = (MyEligibleShowcasesResponse.Data) this.second;
                FragmentActivity requireActivity = myShowcasesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // Stays null unless data, its empty state and that state's CTA are all present;
                // e.g. an empty state with no CTA passes a null tap action on to TapActionHandler.
                HomeBaseResponse.TapAction tapAction = null;
                EmptyStateData emptyState = data == null ? null : data.getEmptyState();
                if (emptyState != null) {
                    MemberCard.Cta cta = emptyState.getCta();
                    if (cta != null) {
                        tapAction = cta.getTapAction();
                    }
                }
                TapActionHandler.handleAction(requireActivity, tapAction, myShowcasesFragment.getEventTracker());
                return;
            case 4:
                WelcomeOnboardFragment welcomeOnboardFragment = (WelcomeOnboardFragment) this.first;
                LottieBinding lottieBinding = (LottieBinding) this.second;
                welcomeOnboardFragment.onHomeCtaClicked(lottieBinding, view);
                return;
            case 5:
                CertificateFragment certificateFragment = (CertificateFragment) this.first;
                String certificate = (String) this.second;
                CertificateFragment.shareCertificate(certificateFragment, certificate, view);
                return;
            case 6:
                Step step = (Step) this.first;
                CourseDetailViewHolder courseDetailViewHolder = (CourseDetailViewHolder) this.second;
                CourseDetailViewHolder.onTrackClick(step, courseDetailViewHolder, view);
                return;
            // Any mode above 6 or below 0 comes here.
            default:
                TitleSubtitleImageCard titleSubtitleImageCard = (TitleSubtitleImageCard) this.first;
                HomeActionListener homeActionListener = (HomeActionListener) this.second;
                // The click does nothing unless the card's right icon has a tap action and a
                // listener was supplied; only then is that action passed to onCardTap.
                if ((titleSubtitleImageCard.getRightIcon() == null ? null : titleSubtitleImageCard.getRightIcon().getTapAction()) != null) {
                    if (homeActionListener != null) {
                        homeActionListener.onCardTap(titleSubtitleImageCard.getRightIcon().getTapAction());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
