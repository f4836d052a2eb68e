package app.observers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.analytics.LogUtils;
import app.instagram.model.LongLivedTokenResponse;
import app.onboard.fragments.InstaFlowFragment;
import app.profile.ui.PersonalInfoFragment;
import app.profile.ui.ProfileDetailFragment;
import app.profile.ui.ViewProfileFragment;
import app.home2.RatingDetailSheet;
import app.common.resource.Resource;

// Routes an observed resource to the handler selected by kind.
public final class StateObserverRouter implements Observer {
    public final int kind;
    public final Object target;

    /**
     * Only Fragment targets can be passed in. kind picks the branch, and the target must match
     * that branch's cast.
     */
    public StateObserverRouter(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Any kind above 4 is treated as a RatingDetailSheet.
        switch (kind) {
            case 0:
                ViewAssignmentFragment.onDataLoaded((ViewAssignmentFragment) target, (Resource) value);
                return;
            case 1:
                InstaFlowFragment.onDataLoaded((InstaFlowFragment) target, (Resource) value);
                return;
            case 2:
                PersonalInfoFragment.onDataLoaded((PersonalInfoFragment) target, (Resource) value);
                return;
            case 3:
                {
                    ProfileDetailFragment fragment = (ProfileDetailFragment) target;
                    Resource resource = (Resource) value;
                    // Only status ordinal 0 acts, and only while the fragment is added. Unlike the
                    // onboarding flow, the token is not given to an onboarding view model.
                    if (fragment.isAdded() && resource.getStatus().ordinal() == 0) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            LogUtils.log(context, "InstaAPI", "Long Lived Token Fetched");
                        }
                        LongLivedTokenResponse response = (LongLivedTokenResponse) resource.getData();
                        if (response != null) {
                            String token = response.getAccessToken();
                            // With no token, nothing is stored and no profile fetch starts.
                            if (token != null) {
                                fragment.getPreferences().putString("insta_access_token", token);
                                fragment.getInstagramViewModel().fetchProfile("id,username", token);
                            }
                        }
                    }
                    return;
                }
            case 4:
                ViewProfileFragment.onDataLoaded((ViewProfileFragment) target, (Resource) value);
                return;
            default:
                RatingDetailSheet.onDataLoaded((RatingDetailSheet) target, (Resource) value);
                return;
        }
    }
}
