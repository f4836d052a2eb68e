/*
 * Routes each LiveData emission to the screen chosen by kind. Kinds 0, 2 and 5 and the default
 * branch pass the value to a static handler on the target's class. Kind 1 adds the OTP
 * verification fragment, and kind 4 saves a verified user on a club-switch activity. The target is
 * held as Object and cast inside each branch, so it must be of the class its kind expects, or the
 * first emission throws ClassCastException.
 */
package app.feed2;

import androidx.lifecycle.Observer;

import com.syvedex.R;
import com.syvedex.data.BaseModel;
import com.syvedex.onboard.data.VerifyOTPResponse;
import com.syvedex.onboard.ui.activity.AuthActivity;
import com.syvedex.profile.ui.activity.ClubSwitchActivity;

import app.analytics.ViewUtils;
import app.common.resource.Resource;
import app.home2.ProgramFragment;
import app.listeners.BaseActivity;
import app.onboard.fragments.InstaFlowFragment;
import app.onboard.fragments.OtpVerificationFragment;
import app.profile.ui.MyPortfolioFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AuthObserver implements Observer {

    // Selects which screen handles the observed value.
    public final int kind;
    public final Object target;

    public AuthObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        boolean dataExists;
        // Kind 3, and any kind that is not listed, reaches the default branch and must carry a
        // ProgramFragment target.
        switch (this.kind) {
            case 0:
                MyShowcasesFragment.onEligibleShowcasesLoaded((MyShowcasesFragment) this.target, (Resource) value);
                return;
            case 1:
                BaseActivity activity = (AuthActivity) this.target;
                String string = (String) value;
                // Every emission adds another OtpVerificationFragment to fragment_container under
                // the tag "OTP Screen".
                activity.addFragment(R.id.fragment_container, new OtpVerificationFragment(), "OTP Screen");
                return;
            case 2:
                InstaFlowFragment.observeVerifyOtp((InstaFlowFragment) this.target, (Resource) value);
                return;
            case 4:
                ClubSwitchActivity activity2 = (ClubSwitchActivity) this.target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Ordinal 0 takes the data path below. Ordinal 1 shows the generic error toast,
                // and any other ordinal returns without any UI change.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        String message = activity2.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
                        ViewUtils.INSTANCE.showToast(activity2, message, false);
                        return;
                    }
                    return;
                }
                BaseModel model = (VerifyOTPResponse) resource.getData();
                // A null body counts as failure in the same way as a body whose isSuccess is
                // false, and both show the same toast as ordinal 1.
                if (model != null && model.isSuccess()) {
                    dataExists = true;
                } else {
                    dataExists = false;
                }
                if (dataExists) {
                    // The inner payload is saved through the activity's user manager only after
                    // success, and then no toast is shown.
                    activity2.getUserManager().saveUser(((VerifyOTPResponse) resource.getData()).getData());
                    return;
                }
                String message = activity2.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
                ViewUtils.INSTANCE.showToast(activity2, message, false);
                return;
            case 5:
                MyPortfolioFragment.onInstagramUploadResult((MyPortfolioFragment) this.target, (Resource) value);
                return;
            default:
                ProgramFragment.handleState((ProgramFragment) this.target, (Resource) value);
        }
    }
}
