/*
 * Handles a click by casting a stored target to the class that an int chosen at construction
 * selects, then running that class's action. The actions are closing or backing out of a screen,
 * sending a one-time code for the typed phone number, switching club, opening the support
 * messenger, dismissing a dialog, or passing the click on to a card or message view. The target
 * must match the cast of the chosen case, or onClick throws ClassCastException. The two final
 * fields are the only state.
 */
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
import app.analytics.ClipboardHelper;
import app.analytics.ViewUtils;
import app.databinding2.PhoneLoginBaseBinding;
import app.listeners.BaseMediaFragment;
import app.onboard.fragments.OnboardFieldsFragment;
import app.onboard.fragments.PhoneLoginFragment;
import app.profile.ui.AccountFragment;
import app.profile.ui.ProfileDetailFragment;
import app.profile.ui.SupportFragment;
import app.ui.cards.MemberCardView;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 8 each have their own branch, and every other value takes the default branch.
     */
    public final int type;

    /**
     * Cast in onClick to the class the chosen case needs, so a mismatch fails only when the view
     * is clicked, not when the listener is built.
     */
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
                Activity activity = fragment.getActivity();
                // getActivity returns null once the fragment is detached, so finish is skipped
                // instead of throwing.
                if (activity != null) activity.finish();
                break;
            }
            case 1:{
                Fragment fragment = (OnboardFieldsFragment) target;
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) activity.onBackPressed();
                break;
            }
            case 2:{
                PhoneLoginFragment fragment = (PhoneLoginFragment) target;
                ViewDataBinding binding = fragment.getBinding();
                // Hides the soft keyboard from the binding's root view before the request, when a
                // binding exists.
                if (binding != null) {
                    View view = binding.getRoot();
                    if (view != null) ViewUtils.hideKeyboard(view);
                }
                AuthViewModel model = fragment.getAuthViewModel();
                PhoneLoginBaseBinding phoneBinding = fragment.getBinding();
                // A null at any step along binding, phone view, edit text and text leaves s null,
                // and sendOtpForNumber is still called with that null.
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
                model.sendOtpForNumber(s);
                break;
            }
            case 3:{
                AccountFragment fragment = (AccountFragment) target;
                // Only a club type other than "CULINARY" records the switch. The checkbox update,
                // club switch and dismissal run in either case.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(fragment.getUserManager().getClubType(), "CULINARY")) fragment.trackClubSwitch(2);
                // Unticks the first checkbox and ticks the second before the sheet closes.
                fragment.getChildBinding().checkBoxOne.setChecked(false);
                fragment.getChildBinding().checkBoxTwo.setChecked(true);
                Context context = fragment.getContext();
                // The club switch needs a Context, so it is skipped when the fragment has none.
                // The dismissal still runs, and dismissAllowingStateLoss lets it proceed after the
                // host has saved its state.
                if (context != null) ClipboardHelper.INSTANCE.switchClub(context, fragment.getUserManager(), 2);
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 4:{
                ProfileDetailFragment.onProfilePhotoClicked((ProfileDetailFragment) target, v);
                break;
            }
            case 5:{
                BaseMediaFragment fragment = (SupportFragment) target;
                // Throws if target is null, before the messenger is opened.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intercom.client().displayMessenger();
                // Logs the tap after the messenger is shown, passing "Header" and leaving the
                // other two arguments null.
                fragment.getEventTracker().trackEventOptional("CONTACT SUPPORT CLICKED", null, "Header", null);
                break;
            }
            case 6:{
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
            case 7:{
                ((MemberCardView) target).onCtaClicked(v);
                break;
            }
            case 8:{
                UserMessageTypeView.UserMessageTypeListener rightListener = ((UserMessageTypeView) target).getListener();
                // A view without a listener ignores the click.
                if (rightListener != null) rightListener.onRightButtonClick();
                break;
            }
            // Every type other than 0 to 8 expects an Activity as target.
            default:{
                // Intercom's help center close button.
                ((Activity) target).finish();
                break;
            }
        }
    }
}
