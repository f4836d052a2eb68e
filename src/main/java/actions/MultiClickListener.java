/*
 * One click listener stands in for many: it stores two untyped objects and an integer selector,
 * and each click casts the objects to the classes the selected branch expects and runs that
 * branch's action. The actions are: stepping a form pager back, opening a workshop detail screen,
 * forwarding to a filter sheet, a link-creation fragment or a video FAQ holder, running a dialog
 * callback, forwarding to a home or card tap listener, or joining a session. The constructor only
 * stores its arguments, so a non-null object of the wrong class fails with a ClassCastException on
 * click, not at construction. Any type outside 0 to 8 falls through to the session-join branch.
 */
package actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.assignment.data.SessionResponse;
import com.syvedex.lorlezo.ui.FormActivity;
import com.syvedex.groups.ui.ShowcaseReviewActivity;
import com.syvedex.profile.data.Link;
import com.syvedex.profile.data.VideoFAQResponse;
import com.syvedex.uikit.data.CourseCard;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.workshop.data.SessionNewListResponse;
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity;

import app.profile.adapter2.VideoFaqViewHolder;
import app.analytics.AnalyticsTracker;
import app.analytics.ViewUtils;
import app.databinding2.ViewPagerBinding;
import app.ui.cards.CardActionListener;
import app.groups.ui2.FilterBottomSheet;
import app.home.listener.HomeActionListener;
import app.profile.ui.LinkCreationFragment;
import app.workshop.SessionViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs
    public final int type;
    /**
     * Each branch casts this to its own class. Cases 3 and 7 test it for null, while cases 0, 1,
     * 5, 6, 8 and the default call methods on it directly.
     */
    public final Object first;
    /**
     * Each branch casts this to the data or view it acts on. Case 3 swaps the roles: second holds
     * the fragment and first holds the Link.
     */
    public final Object second;

    /**
     * Nothing is validated here; matching the argument classes to type is left to whoever builds
     * the listener.
     */
    public MultiClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is used only by cases 2, 3 and 4. Case 0 works from its binding's root
        // instead.
        switch (this.type) {
            case 0:
                FormActivity formActivity = (FormActivity) this.first;
                ViewPagerBinding viewPagerBinding = (ViewPagerBinding) this.second;
                // The Kotlin intrinsic throws at once if the captured binding is null, and names
                // it in the message.
                Intrinsics.checkNotNullParameter(viewPagerBinding, "$this_apply");
                formActivity.getAnalytics().trackEventOptional("form moved", null, "Back", null);
                View rootView = viewPagerBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "root");
                // The keyboard is hidden through the binding's root, so the clicked control does
                // not need to hold focus.
                ViewUtils.INSTANCE.hideKeyboard(rootView);
                // updateProgress() runs while getCurrentItem() still returns the page being left,
                // and the pager moves only afterwards.
                formActivity.updateProgress();
                ViewPager2 viewPager2 = viewPagerBinding.pager;
                // This steps back one page, for example from item 2 to item 1. From item 0 it
                // requests -1, which ViewPager2 clamps to the first page.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                return;
            case 1:
                ShowcaseReviewActivity showcaseReviewActivity = (ShowcaseReviewActivity) this.first;
                SessionResponse.WorkshopItem workshopItem = (SessionResponse.WorkshopItem) this.second;
                Context context = showcaseReviewActivity.getBinding().getRoot().getContext();
                WorkshopDetailActivity.Companion companion = WorkshopDetailActivity.Companion;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                String itemCode = workshopItem.getItemCode();
                // Each missing field becomes an empty string, so createIntent always receives
                // non-null strings. For example, a null title is passed as "".
                if (itemCode == null) {
                    itemCode = "";
                }
                String code = itemCode;
                String id = workshopItem.get_id();
                if (id == null) {
                    id = "";
                }
                String workshopId = id;
                String title = workshopItem.getTitle();
                if (title == null) {
                    title = "";
                }
                // After code, id and title, every click passes the same fixed values: two zeros, a
                // source label, false and a category string.
                context.startActivity(companion.createIntent(context, code, workshopId, title, 0, 0,
                        "Showcase Submissions", false, "BEAUTY"));
                return;
            case 2:
                // The fragment, its list and the clicked view are handed to the sheet's static
                // handler unchanged.
                FilterBottomSheet.onApplyFilterClicked((FilterBottomSheet) this.first, (List) this.second, view);
                return;
            case 3:
                LinkCreationFragment linkCreationFragment = (LinkCreationFragment) this.second;
                Link link = (Link) this.first;
                // With a Link present, the selected link is copied to the temporary slot before
                // publishing, and analytics tags the click "Old". Without one, only publishing
                // runs and the tag is "New".
                if (link != null) {
                    linkCreationFragment.getProfileViewModel().copySelectedLinkToTemp();
                    linkCreationFragment.getProfileViewModel().publishSelectedLink();
                    linkCreationFragment.getAnalytics().trackEventOptional("CREATE LINK CLICKED", null, "Old", null);
                } else {
                    linkCreationFragment.getProfileViewModel().publishSelectedLink();
                    linkCreationFragment.getAnalytics().trackEventOptional("CREATE LINK CLICKED", null, "New", null);
                }
                // The activity and its fragment manager are both null-checked, so a fragment no
                // longer attached to an activity skips the pop without failing.
                FragmentActivity activity = linkCreationFragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.popBackStack();
                    }
                }
                // The keyboard is hidden through the clicked view after the back stack pop, and
                // only when a view was passed in.
                if (view != null) {
                    ViewUtils.INSTANCE.hideKeyboard(view);
                    return;
                }
                return;
            case 4:
                VideoFaqViewHolder.onVideoClick((VideoFaqViewHolder) this.first, (VideoFAQResponse.Video) this.second, view);
                return;
            case 5:
                Function0 closePopupCallback = (Function0) this.first;
                Dialog dialog = (Dialog) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback runs before dismiss(), so it executes while the dialog is still
                // showing.
                closePopupCallback.invoke();
                dialog.dismiss();
                return;
            case 6:
                HomeActionListener homeActionListener = (HomeActionListener) this.first;
                CourseCard courseCard = (CourseCard) this.second;
                // This requires the card to carry a CTA: getCta() is read without a check, and its
                // tap action goes to the header handler.
                homeActionListener.onHeaderTap(courseCard.getCta().getTapAction());
                return;
            case 7:
                HomeActionListener homeActionListener2 = (HomeActionListener) this.first;
                HomeBaseResponse.TapAction tapAction = (HomeBaseResponse.TapAction) this.second;
                // A null listener turns the click into a no-op. The tap action is passed on
                // without a null check.
                if (homeActionListener2 != null) {
                    homeActionListener2.onSecondaryTap(tapAction);
                    return;
                }
                return;
            case 8:
                CardActionListener cardActionListener = (CardActionListener) this.first;
                HomeBaseResponse.TapAction tapAction2 = (HomeBaseResponse.TapAction) this.second;
                Intrinsics.checkNotNullParameter(tapAction2, "$this_apply");
                // The tap action was null-checked just above, so the card listener always receives
                // a non-null action.
                cardActionListener.onTapAction(tapAction2);
                return;
            default:
                // The default branch covers type 9 and any other value.
                SessionViewHolder.SessionActionListener sessionActionListener = (SessionViewHolder.SessionActionListener) this.first;
                SessionNewListResponse.SessionNewItem sessionItem = (SessionNewListResponse.SessionNewItem) this.second;
                Intrinsics.checkNotNullParameter(sessionItem, "$sessionItem");
                sessionActionListener.onJoinClick(sessionItem);
                return;
        }
    }
}
