/*
 * Routes a view click to one of two handlers chosen by the integer type fixed at construction,
 * casting the stored target to the fragment that handler needs. For type 0 it hides the keyboard
 * and opens a confirmation dialog about featuring a submission on a role-named feed. For type 4 it
 * logs an event and pushes a help video fragment onto the host activity.
 */
package app.groups.showcase;

import android.content.Context;
import android.view.View;


import com.syvedex.R;

import app.dialog.PopupDialogs;

import app.analytics.ViewUtils;

import app.groupchat.GroupChatUtils;
import app.listeners.BaseActivity;
import app.listeners.VideoFragment;
import app.profile.ui.ProfileDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {

    // selects which kind of target the click is handled for
    public final int type;

    /**
     * onClick casts this to the fragment class that matches type, so pairing a target with the
     * wrong type throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 is ShowcaseReviewFragment's feature button and type 4 ProfileDetailFragment's
        // portfolio help row (its video); any other value does nothing.
        switch (this.type) {
            case 0:
                ShowcaseReviewFragment showcaseReviewFragment = (ShowcaseReviewFragment) this.target;
                Intrinsics.checkNotNullParameter(showcaseReviewFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is hidden through the clicked view before the dialog opens over the
                // screen.
                ViewUtils.INSTANCE.hideKeyboard(view);
                Context context = showcaseReviewFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // getFormattedRole is called with null both times: once for the dialog message and
                // once for the title.
                String roleName = GroupChatUtils.INSTANCE.getFormattedRole(null);
                String message = "Are you sure you want to feature this submission on " + roleName + " Feed?";
                String roleTitle = GroupChatUtils.INSTANCE.getFormattedRole(null);
                String title = "Feature on " + roleTitle + " Feed";
                // Built around the fragment and passed beside the "Yes, feature it" label; the
                // fragment's "no" string labels the other button, and one NoOpAction instance
                // fills both remaining callback slots.
                FetchCommentsAction fetchCommentsAction = new FetchCommentsAction(showcaseReviewFragment);
                String string = showcaseReviewFragment.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no)");
                PopupDialogs.INSTANCE.showChatRoomDialog(context, message, title, true, "Yes, feature it", fetchCommentsAction, string, app.groups.ui2.NoOpAction.INSTANCE, app.groups.ui2.NoOpAction.INSTANCE, false);
                break;
            case 4:
                ProfileDetailFragment profileDetailFragment = (ProfileDetailFragment) this.target;
                // The event is recorded before the video screen is added, with both trailing
                // arguments null.
                profileDetailFragment.getEventTracker().trackEventOptional("PROFILE NEED HELP CLICKED", "Portfolio Inspiration", null, null);
                BaseActivity baseActivity = profileDetailFragment.getBaseActivity();
                String string2 = profileDetailFragment.getString(R.string.profile_help);
                String string3 = profileDetailFragment.getString(R.string.make_your_portfolio_stand_out);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.make_your_portfolio_stand_out)");
                String string4 = profileDetailFragment.getString(R.string.portfolio_help_video_text);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.portfolio_help_video_text)");
                // Adds the video fragment into R.id.fragment_container under the tag "Profile
                // Inspiration"; the same video URL is passed twice, along with the help strings
                // and the screen and section names.
                baseActivity.addFragment(R.id.fragment_container, VideoFragment.Companion.newInstance("https://sprites.example/How+to+make+a+standout+portfolio+ENG.mp4", 0L, string2, string3, string4, "https://sprites.example/How+to+make+a+standout+portfolio+ENG.mp4", "613064936f81d134d4b117d5", "Profile Detail", "Portfolio Inspiration", null), "Profile Inspiration");
                break;
        }
    }
}
