/*
 * Lets a single androidx Observer class send changes to many screens. The stored kind picks which
 * target method receives each new value, cast to Resource. Kinds 0 through 8 each name a target
 * class, and every other kind is treated as a FeedbackActivity. The router keeps a strong
 * reference to its target for as long as the observer itself is registered.
 */
package app.observers;

import androidx.lifecycle.Observer;

import app.groups.ui2.GroupChatFragment2;
import app.groups.ui2.ShowcaseFragment;
import app.onboard.fragments.FreeOfferingFragment;
import app.onboard.fragments.OtpVerificationFragment;
import app.profile.ui.DeliveryAddressFragment;
import app.profile.ui.ProfileDetailFragment;
import app.common.resource.Resource;
import app.groups.showcase.ShowcaseReviewFragment;

import com.syvedex.home.ui.ThirdPartyActivity;
import com.syvedex.workshop.ui.FeedbackActivity;

/**
 * Routes an observed Resource to the result handler of the target chosen by kind. The
 * constructor accepts any Object because ThirdPartyActivity and FeedbackActivity targets are
 * activities.
 */
public final class ResultObserverRouter implements Observer {
    /**
     * No range check: any kind above 8 lands in the default branch and casts the target to
     * FeedbackActivity, so an unintended kind fails there with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ResultObserverRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((AssignmentReviewFragment) target).handleAssignmentResponse((Resource) value);
                return;
            case 1:
                ((GroupChatFragment2) target).onDeleteMessageResult((Resource) value);
                return;
            case 2:
                ((ShowcaseFragment) target).onShowcasesLoaded((Resource) value);
                return;
            case 3:
                ((ShowcaseReviewFragment) target).getShowcaseNextPostObserver().invoke((Resource) value);
                return;
            case 4:
                ((ThirdPartyActivity) target).onAuthResult((Resource) value);
                return;
            case 5:
                ((FreeOfferingFragment) target).onFreeOfferingLoaded((Resource) value);
                return;
            case 6:
                ((OtpVerificationFragment) target).handleOtpVerifyState((Resource) value);
                return;
            case 7:
                // Kinds 7 and 8 use static handlers that take the fragment as their first
                // argument.
                DeliveryAddressFragment.onDataLoaded((DeliveryAddressFragment) target, (Resource) value);
                return;
            case 8:
                ProfileDetailFragment.onDataLoaded((ProfileDetailFragment) target, (Resource) value);
                return;
            default:
                ((FeedbackActivity) target).handleFeedbackState((Resource) value);
                return;
        }
    }
}
