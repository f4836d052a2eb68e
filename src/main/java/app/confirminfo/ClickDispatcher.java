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
import app.onboard.fragments.OnboardJourneyFragment;
import app.onboard.fragments.OnboardVideoFragment;
import app.profile.adapter2.VideoFaqViewHolder;
import app.profile.ui.ViewProfileFragment;

import io.intercom.android.sdk.helpcenter.articles.ArticleFragment;
import io.intercom.android.sdk.homescreen.ConversationHistoryViewHolder;

/**
 * One listener class serves many screens. The type decides which class target is cast to, so a
 * mismatched pair throws ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Each case returns at once, so no case falls through into the next.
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
                    sheet.getEventTracker().trackEvent("chat filters closed");
                    // Dismisses while allowing state loss, so a click after state is saved does
                    // not throw.
                    sheet.dismissAllowingStateLoss();
                    return;
                }
            case 2:
                GroupChatFragment.onDescriptionClick((GroupChatFragment) target, view);
                return;
            case 3:
                {
                    UserInfoBottomSheet sheet = (UserInfoBottomSheet) target;
                    // The sheet is dismissed first. The activity and its arguments are read after
                    // that and are still used.
                    sheet.dismissAllowingStateLoss();
                    Activity activity = sheet.getActivity();
                    Intent intent;
                    String clubType;
                    // Without a host activity or intent, clubType is passed on as null.
                    if (activity != null && (intent = activity.getIntent()) != null) {
                        clubType = intent.getStringExtra("clubType");
                    } else {
                        clubType = null;
                    }
                    Log.d("TAG", "setData: " + clubType);
                    ViewProfileActivity.Companion companion = ViewProfileActivity.Companion;
                    Context context = sheet.requireContext();
                    Bundle arguments = sheet.getArguments();
                    String userId;
                    // A missing bundle or userId becomes an empty string, so newIntent never
                    // receives null.
                    if (arguments == null || (userId = arguments.getString("userId")) == null) {
                        userId = "";
                    }
                    sheet.startActivity(companion.newIntent(context, userId, false, "", false, clubType));
                    return;
                }
            case 4:
                ClaimLaterBottomSheet.onPrimaryClick((ClaimLaterBottomSheet) target, view);
                return;
            case 5:
                {
                    Fragment fragment = (OnboardJourneyFragment) target;
                    ComponentActivity activity = fragment.getActivity();
                    // getActivity() is null once the fragment is detached, so the back press is
                    // skipped.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return;
                }
            case 6:
                OnboardVideoFragment.onFullScreenClick((OnboardVideoFragment) target, view);
                return;
            case 7:
                {
                    ViewProfileFragment fragment = (ViewProfileFragment) target;
                    // Other users' profiles ignore this click.
                    if (fragment.getViewModel().isSelfProfile()) {
                        BaseActivity activity = fragment.getBaseActivity();
                        VideoFragment.Companion companion = VideoFragment.Companion;
                        String title = fragment.getString(R.string.profile_help);
                        String subtitle = fragment.getString(R.string.can_complete_profile);
                        String description = fragment.getString(R.string.finish_steps_video_description);
                        // Shows the profile help video on top of the current screen
                        activity.addFragment(R.id.fragment_container,
                                VideoFragment.Companion.newInstance$default(companion,
                                "https://media.example/How+to+complete+profile+ENG.mp4", 0L,
                                title, subtitle, description,
                                "https://media.example/How+to+complete+profile+ENG.mp4",
                                "613064276f81d134d4b117d4", "Share CTA", "Profile Help", null, 512), "Video View");
                    }
                    return;
                }
            case 8:
                VideoFaqViewHolder.onExpandIconClick((VideoFaqViewHolder) target, view);
                return;
            case 9:
                {
                    ProfileStepView stepView = (ProfileStepView) target;
                    stepView.onFinishClick();
                    return;
                }
            case 10:
                ArticleFragment.t0((ArticleFragment) target, view);
                return;
            // Any type outside 0 to 10 lands here, not only 11.
            default:
                ConversationHistoryViewHolder.b((ConversationHistoryViewHolder) target, view);
                return;
        }
    }
}
