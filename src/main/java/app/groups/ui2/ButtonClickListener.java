package app.groups.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.syvedex.onboard.viewmodels.AuthViewModel;
import com.syvedex.uikit.views.ABPhoneView;
import com.syvedex.uikit.views.ui.UserMessageTypeView;

import app.analytics.AnalyticsTracker;
import app.analytics.ClubManager;
import app.analytics.ViewUtils;
import app.databinding2.PhoneLoginBaseBinding;
import app.listeners.BaseMediaFragment;
import app.onboard.fragments.BasePhoneLoginFragment;
import app.onboard.fragments.OnboardFieldsFragment;
import app.onboard.fragments.PhoneLoginFragment;
import app.profile.ui.AccountFragment;
import app.profile.ui.ProfileDetailFragment;
import app.profile.ui.SupportFragment;
import app.sheets.ActionSheet;
import app.ui.cards.MemberCardView;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;

/**
 * Click listener whose target must have the class the chosen case casts it to; a mismatch throws
 * ClassCastException on click.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int type;

    public final Object target;

    public ButtonClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // type selects which action runs on target
        switch(type){
            case 0:{
                Fragment fragment = (GroupChatFragment) target;
                GroupChatFragment companion = GroupChatFragment.Companion;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // Finishing is skipped when the fragment has no activity.
                if (activity != null) activity.finish();
                break;
            }
            case 1:{
                Fragment fragment = (OnboardFieldsFragment) target;
                int initialStep = OnboardFieldsFragment.INITIAL_STEP;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // Back navigation is skipped when the fragment has no activity.
                if (activity != null) activity.onBackPressed();
                break;
            }
            case 2:{
                BasePhoneLoginFragment fragment = (PhoneLoginFragment) target;
                int phoneLoginConstant = PhoneLoginFragment.DEFAULT_MODE;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden even when no phone number can be read below.
                ViewDataBinding binding = fragment.getBinding();
                if (binding != null) {
                    View view = binding.getRoot();
                    if (view != null) ViewUtils.hideKeyboard(view);
                }
                AuthViewModel model = fragment.getAuthViewModel();
                PhoneLoginBaseBinding phoneBinding = fragment.getBinding();
                // s stays null whenever any link from the binding to the edited text is missing.
                // The view model then receives null, not an empty string.
                String s;
                if (phoneBinding != null) {
                    ABPhoneView phoneView = phoneBinding.phoneView;
                    if (phoneView != null) {
                        AppCompatEditText editText = phoneView.getEditText();
                        if (editText != null) {
                            Editable text = editText.getText();
                            if (text != null) {
                                s = text.toString();
                            } else {
                                s = null;
                            }
                        } else {
                            s = null;
                        }
                    } else {
                        s = null;
                    }
                } else {
                    s = null;
                }
                model.Y(s);
                break;
            }
            case 3:{
                AccountFragment fragment = (AccountFragment) target;
                int noRequestCode = AccountFragment.NO_REQUEST_CODE;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Analytics for the switch are recorded only when the current club type is not
                // "CULINARY". The radio buttons always move to the secondary club.
                if (!runtime.Intrinsics.areEqual(fragment.getProfile().getClubType(), "CULINARY")) fragment.trackClubSwitch(2);
                fragment.getChildBinding().primaryClubRadio.setChecked(false);
                fragment.getChildBinding().secondaryClubRadio.setChecked(true);
                Context context = fragment.getContext();
                // Without a context, the switch to club 2 is skipped, but the sheet is still
                // dismissed.
                if (context != null) ClubManager.Helper.switchClub(context, fragment.getProfile(), 2);
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 4:{
                ProfileDetailFragment.onProfilePhotoClicked((ProfileDetailFragment) target, v);
                break;
            }
            case 5:{
                BaseMediaFragment fragment = (SupportFragment) target;
                int defaultIndex = SupportFragment.DEFAULT_INDEX;
                runtime.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intercom.Companion.client().displayMessenger();
                // The messenger opens before the event is tracked, with "Header" as the source.
                AnalyticsTracker.trackEventOptional(fragment.getEventTracker(), "CONTACT SUPPORT CLICKED", null, "Header", null, 10);
                break;
            }
            case 6:{
                Dialog dialog = (Dialog) target;
                runtime.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            case 7:{
                MemberCardView.onCtaClicked((MemberCardView) target, v);
                break;
            }
            case 8:{
                UserMessageTypeView.handleRightClick((UserMessageTypeView) target, v);
                break;
            }
            case 9:{
                ActionSheet listener = (ActionSheet) target;
                ActionSheet holder = ActionSheet.Companion;
                // The companion read above has no effect on this call.
                listener.handleClick();
                break;
            }
            // Every type other than 0 to 9 expects an Activity as target.
            default:{
                HelpCenterUiComponentsKt.c((Activity) target, v);
                break;
            }
        }
    }
}
