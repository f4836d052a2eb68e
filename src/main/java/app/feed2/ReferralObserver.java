/*
 * Routes LiveData emissions by kind to fragment handlers. For a ReferralActivity target it runs
 * the referral load flow itself. The Resource status ordinal picks loading (progress shown), error
 * (progress hidden, empty state) or data. A successful response opens the leaderboard fragment
 * with the data and the history flag from the launch intent. Any other result falls back to the
 * same empty state. The target is cast per branch, so it must match its kind.
 */
package app.feed2;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.syvedex.R;
import com.syvedex.data.BaseModel;
import com.syvedex.referral.models.ReferralResponse;
import com.syvedex.referral.ui.activities.ReferralActivity;

import app.common.resource.Resource;
import app.analytics.ViewUtils;
import app.onboard.fragments.InstaFlowFragment;
import app.profile.ui.MyPortfolioFragment;
import app.profile.ui.ProfileDetailFragment;
import app.profile.ui.WorkShopListFragment;
import app.referral3.LeaderReferralFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralObserver implements Observer {

    // Selects which screen handles the observed value.
    public final int kind;
    public final Object target;

    public ReferralObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        boolean dataExists;
        switch (this.kind) {
            // Kind 2 is not listed, so it reaches the ReferralActivity branch below.
            case 0:
                MyShowcasesFragment.onFeaturedShowcasesLoaded((MyShowcasesFragment) this.target, (Resource) value);
                return;
            case 1:
                InstaFlowFragment.observeImageUploaded((InstaFlowFragment) this.target, (Resource) value);
                return;
            case 3:
                MyPortfolioFragment.onUploadResult((MyPortfolioFragment) this.target, (Resource) value);
                return;
            case 4:
                ProfileDetailFragment.onInstaUserResult((ProfileDetailFragment) this.target, (Resource) value);
                return;
            case 5:
                WorkShopListFragment.applyWorkShopState((WorkShopListFragment) this.target, (Resource) value);
                return;
            // Every kind other than 0, 1, 3, 4 and 5 lands here, so target must then be a ReferralActivity or
            // the cast throws ClassCastException.
            default:
                ReferralActivity activity = (ReferralActivity) this.target;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int ordinal = resource.getStatus().ordinal();
                // Ordinal 2 only shows the progress bar. Ordinal 1 hides it and shows the empty
                // state, and any ordinal other than 0, 1 or 2 returns without any UI change.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return;
                        }
                        ContentLoadingProgressBar progressBar = activity.getBinding().progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        ViewUtils.show(progressBar);
                        return;
                    }
                    ContentLoadingProgressBar progressBar = activity.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    ViewUtils.hide(progressBar);
                    activity.showEmptyState();
                    return;
                }
                // The progress bar is hidden before the success check, so both the success path
                // and the empty-state path leave it hidden.
                ContentLoadingProgressBar progressBar = activity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                ViewUtils.hide(progressBar);
                BaseModel model = (ReferralResponse) resource.getData();
                boolean somethingExists = false;
                if (model != null && model.isSuccess()) {
                    dataExists = true;
                } else {
                    dataExists = false;
                }
                if (dataExists) {
                    ReferralResponse.Data data = ((ReferralResponse) resource.getData()).getData();
                    Intent intent = activity.getIntent();
                    boolean openHistory;
                    // open_history defaults to false when the activity has no intent or the extra
                    // is missing.
                    if (intent != null) {
                        somethingExists = intent.getBooleanExtra("open_history", false);
                        openHistory = somethingExists;
                    } else {
                        openHistory = somethingExists;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", data);
                    bundle.putBoolean("open_history", openHistory);
                    Fragment fragment = new LeaderReferralFragment();
                    fragment.setArguments(bundle);
                    // Each successful emission adds a new LeaderReferralFragment, which receives
                    // the response data under the key "data".
                    activity.addFragment(R.id.fragment_container, fragment, "Referral Leadership Fragment");
                    return;
                }
                // A null body or an unsuccessful response ends in the same empty state as ordinal
                // 1.
                activity.showEmptyState();
        }
    }
}
