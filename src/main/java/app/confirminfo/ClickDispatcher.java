/*
 * A single click listener whose action is chosen by the integer type given at construction, with
 * the stored target cast to the class that type expects. Depending on the type, it finishes the
 * host activity of a form success screen, closes a chat filter sheet, opens a profile from a user
 * info sheet, goes back from an onboarding intro, or forwards the clicked view to a video or FAQ
 * handler. Every other type throws, so one instance only works when the type and target were
 * paired correctly at creation.
 */
package app.confirminfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.syvedex.R;
import com.syvedex.profile.ui.activity.ViewProfileActivity;
import com.syvedex.uikit.views.ui.ProfileStepView;

import app.groups.ui2.FilterBottomSheet;
import app.groups.ui2.GroupChatFragment;
import app.groups.ui2.UserInfoBottomSheet;
import app.listeners.BaseActivity;
import app.listeners.VideoFragment;
import app.onboard.fragments.ClaimLaterBottomSheet;
import app.onboard.fragments.OnboardJourneyIntroFragment;
import app.onboard.fragments.OnboardVideoFragment;
import app.profile.adapter2.VideoFaqViewHolder;
import app.profile.ui.ViewProfileFragment;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch; it has to agree with the runtime class of target, or the cast in
     * onClick fails with ClassCastException on the first click.
     */
    public final int type;
    public final Object target;

    /**
     * Nothing is checked here, so a mismatched target or type only shows up when the view is
     * clicked.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    FormDetailSuccessFragment fragment = (FormDetailSuccessFragment) target;
                    fragment.getBaseActivity().finish();
                    return;
                }
            case 1:
                {
                    FilterBottomSheet sheet = (FilterBottomSheet) target;
                    // The close event is tracked before dismissal; dismissAllowingStateLoss lets
                    // the sheet close even after its host has saved instance state.
                    sheet.getEventTracker().trackEvent("chat filters closed");
                    sheet.dismissAllowingStateLoss();
                    return;
                }
            // Types 2 and 4, the chat room's description and the claim-later sheet's primary
            // button, are handled inline where those screens set their click listeners.
            case 2: case 4:
                throw new IllegalArgumentException("unknown type " + type);
            case 3:
                {
                    UserInfoBottomSheet sheet = (UserInfoBottomSheet) target;
                    sheet.dismissAllowingStateLoss();
                    Activity activity = sheet.getActivity();
                    Intent intent;
                    String clubType;
                    // clubType comes from the intent that launched the hosting activity and stays
                    // null when the sheet is detached or that intent is missing; the null is
                    // passed on to the profile intent.
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        clubType = intent.getStringExtra("clubType");
                    } else {
                        clubType = null;
                    }
                    Log.d("TAG", "setData: " + clubType);
                    Context context = sheet.requireContext();
                    Bundle arguments = sheet.getArguments();
                    String userId;
                    // A missing arguments bundle or missing "userId" key both fall back to an
                    // empty string, so the profile intent never gets a null user id.
                    if (arguments == null || (userId = arguments.getString("userId")) == null) {
                        userId = "";
                    }
                    sheet.startActivity(ViewProfileActivity.Companion.newIntent(context, userId, false, "", false, clubType));
                    return;
                }
            case 5:
                {
                    Fragment fragment = (OnboardJourneyIntroFragment) target;
                    // getActivity is null when the fragment is not attached, and in that case the
                    // click does nothing.
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 6:
                ((OnboardVideoFragment) target).onFullScreenClick(view);
                return;
            // Type 7, the profile help video, called a ViewProfileFragment.isSelfProfile and
            // strings that exist nowhere; type 9 a ProfileStepView.onFinishClick that exists
            // nowhere.
            case 7: case 9:
                throw new IllegalArgumentException("unknown type " + type);
            case 8:
                // The clicked view is passed along with the holder to its static handler.
                VideoFaqViewHolder.onExpandIconClick((VideoFaqViewHolder) target, view);
                return;
            // The merged class's other types ran Intercom help-center clicks with no public name.
            default:
                throw new IllegalArgumentException("unknown type " + type);
        }
    }
}
