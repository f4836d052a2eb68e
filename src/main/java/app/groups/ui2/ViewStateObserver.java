package app.groups.ui2;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.syvedex.R;
import com.syvedex.onboard.data.UserExistResponse;
import com.syvedex.onboard.ui.activity.OnBoardingActivity;
import com.syvedex.payment.ui.PaymentActivity;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABPhoneView;

import app.analytics.ViewUtils;
import app.common.resource.Resource;
import app.databinding2.PhoneLoginBaseBinding;
import app.onboard.fragments.PhoneLoginFragment;
import app.onboard.fragments.ProgressIndicatorConfig;
import app.profile.ui.InstaPickerFragment;
import app.home2.WorkshopDetailFragment;

/**
 * LiveData observer that routes each emitted value, by mode, to an exam, onboarding, phone login,
 * payment, media picker or workshop screen. Most modes hand the value to a method of the target.
 * Mode 3 handles the phone login's user-exists check inline. It drives the sign-in button's
 * progress spinner, the phone field's error and the toasts from the Resource status. Mode 1 has no
 * case, so it falls to the default workshop handler like any value outside 0 to 5.
 */
public final class ViewStateObserver implements Observer {
    public final Object target;

    public final int mode;

    public ViewStateObserver(Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {

            case 0: {
                final ExamMcqFragment fragment = (ExamMcqFragment) target;
                // Values that arrive while the fragment is not added are dropped, so no view is
                // touched on a detached fragment.
                if (fragment.isAdded()) {
                    // value must be a non-null Integer question index; null throws from the Kotlin
                    // check before showQuestion.
                    Intrinsics.checkNotNullExpressionValue((Integer) value, "it");
                    fragment.showQuestion((Integer) value);
                    break;
                }
                break;
            }

            // Mode 1, GroupChatFragment2's sent message, is handled inline where the screen
            // observes postMessageLiveData.

            case 2: {
                OnBoardingActivity.onOnboardingResult((OnBoardingActivity) target, (Resource) value);
                break;
            }

            case 3: {
                final PhoneLoginFragment fragment = (PhoneLoginFragment) target;
                Resource resource = (Resource) value;
                // The whole status handling is skipped unless the fragment is added, and each
                // later step also tolerates a null binding or view.
                if (fragment.isAdded()) {
                    // Status is chosen by enum position: 2 shows the spinner, 1 hides it and shows
                    // a "something went wrong" toast, and 0 handles the response. Any other
                    // ordinal does nothing.
                    final int ordinal = resource.getStatus().ordinal();
                    if (ordinal == 2) {
                        final PhoneLoginBaseBinding binding = fragment.getBinding();
                        if (binding != null) {
                            final ABButton signinButton = binding.buttonText;

                            if (signinButton != null) {
                                // Replaces the button's label with a progress indicator configured
                                // by ProgressIndicatorConfig.INSTANCE.
                                com.github.razir.progressbutton.DrawableButtonExtensionsKt.showProgress(signinButton, ProgressIndicatorConfig.INSTANCE);
                                break;
                            }

                            break;
                        }
                        break;
                    } else if (ordinal == 1) {
                        final PhoneLoginBaseBinding binding2 = fragment.getBinding();
                        if (binding2 != null) {
                            final ABButton signinButton2 = binding2.buttonText;

                            if (signinButton2 != null) {
                                // hideProgress puts back the R.string.sign_in text on the button.
                                com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(signinButton2, R.string.sign_in);
                            }
                        }
                        // The toast needs a context; if the fragment has none, no error is shown.
                        Context context = fragment.getContext();
                        if (context != null) {
                            String string = fragment.getString(R.string.something_went_wrong);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                            ViewUtils.showToast(context, string, false);
                        }
                        break;
                    } else if (ordinal == 0) {
                        final UserExistResponse data = (UserExistResponse) resource.getData();
                        // userExists stays null if data or its flag is null. Only an explicit
                        // FALSE shows the not-exist error, so a null flag takes the same path as
                        // TRUE.
                        final Boolean userExists = data != null ? data.getData() : null;
                        final UserExistResponse data3 = (UserExistResponse) resource.getData();

                        // The data is read a second time from the resource. A missing response, or
                        // one not marked success, goes to the error toast instead.
                        if (data3 != null && data3.isSuccess()) {
                            if (Intrinsics.areEqual(userExists, Boolean.FALSE)) {
                                final PhoneLoginBaseBinding binding3 = fragment.getBinding();

                                if (binding3 != null) {
                                    final ABPhoneView phoneNumber = binding3.phoneView;

                                    if (phoneNumber != null) {
                                        phoneNumber.setError(fragment.getString(R.string.account_does_not_exist));
                                    }
                                }
                            } else {
                                final PhoneLoginBaseBinding binding4 = fragment.getBinding();
                                if (binding4 != null) {

                                    final ABPhoneView phoneNumber2 = binding4.phoneView;

                                    if (phoneNumber2 != null) {
                                        // Clears any earlier not-exist error when the flag is TRUE
                                        // or null.
                                        phoneNumber2.setError(null);
                                    }
                                }
                            }
                            final PhoneLoginBaseBinding binding5 = fragment.getBinding();
                            if (binding5 != null) {
                                final View root = binding5.getRoot();
                                if (root != null) {
                                    // The keyboard is hidden after every successful response,
                                    // whether or not the account exists.
                                    ViewUtils.hideKeyboard(root);
                                }
                            }
                        } else {
                            Context context = fragment.getContext();
                            if (context != null) {
                                String string = fragment.getString(R.string.something_went_wrong);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.something_went_wrong)");
                                ViewUtils.showToast(context, string, false);
                            }
                        }
                        // Runs after both the success path and the error-toast path. This removes
                        // the spinner started by status 2 once status 0 arrives, if the binding
                        // and button still exist.
                        final PhoneLoginBaseBinding binding6 = fragment.getBinding();
                        if (binding6 != null) {
                            final ABButton signinButton3 = binding6.buttonText;
                            if (signinButton3 != null) {
                                com.github.razir.progressbutton.DrawableButtonExtensionsKt.hideProgress(signinButton3, R.string.sign_in);
                                break;
                            }

                        }
                        break;
                    }

                }
                break;
            }
            case 4: {
                ((PaymentActivity) target).handlePaymentResult((kotlin.Pair) value);
                break;
            }
            case 5: {
                InstaPickerFragment.onMediaLoaded((InstaPickerFragment) target, (Resource) value);
                break;
            }
            default: {
                ((WorkshopDetailFragment) target).handleWorkshopItems((Resource) value);
                break;
            }

        }

    }
}
