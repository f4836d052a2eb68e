/*
 * Observer whose constructor accepts only a Fragment. On each change it passes the value, as a
 * Resource, to the handler the kind selects, and every kind above 4 goes to the RatingDetailSheet
 * handler.
 */
package app.observers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.analytics.LogUtils;
import app.onboard.fragments.InstaFlowFragment;
import app.profile.ui.PersonalInfoFragment;
import app.profile.ui.ProfileDetailFragment;
import app.profile.ui.ViewProfileFragment;
import app.home2.RatingDetailSheet;
import app.common.resource.Resource;

// Routes an observed resource to the handler selected by kind.
public final class StateObserverRouter implements Observer {
    /**
     * Must agree with the class of the target; a mismatch surfaces only when a value arrives, as a
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public StateObserverRouter(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((ViewAssignmentFragment) target).onAssignmentStateChanged((Resource) value);
                return;
            case 1:
                InstaFlowFragment.onDataLoaded((InstaFlowFragment) target, (Resource) value);
                return;
            case 2:
                ((PersonalInfoFragment) target).getOnProfileLoaded().onChanged((Resource) value);
                return;
            // Kind 3 stored an Instagram long-lived token through a LongLivedTokenResponse and
            // ProfileDetailFragment members that exist nowhere.
            case 3:
                throw new IllegalArgumentException("unknown kind " + kind);
            case 4:
                ((ViewProfileFragment) target).handleProfileState((Resource) value);
                return;
            default:
                // Static handler that takes the sheet and the resource.
                RatingDetailSheet.handleFeedbackState((RatingDetailSheet) target, (Resource) value);
                return;
        }
    }
}
