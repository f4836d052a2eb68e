/*
 * Routes each LiveData result to the owner's handler by the kind fixed at construction. Most kinds
 * pass the Resource straight to one handler on the owner. Kind 6 handles a delivery-address save
 * inline: on success it shows the saved data and posts an address-saved event, and otherwise it
 * shows a generic error toast. Any kind other than 0 to 7 goes to WorkshopFragment's list handler.
 * Each owner must have the type its kind casts to.
 */
package app.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.analytics.ViewUtils;
import app.common.resource.Resource;
import app.groups.showcase.ShowcaseReviewFragment;
import app.groups.ui2.GroupChatFragment2;
import app.groups.ui2.ShowcaseFragment;
import app.home2.WorkshopFragment;
import app.observers.AssignmentReviewFragment;
import app.onboard.fragments.OtpVerificationFragment;
import app.profile.ui.DeliveryAddressFragment;
import app.profile.ui.ProfileDetailFragment;

import com.syvedex.HomeActivity;
import com.syvedex.R;
import com.syvedex.profile.data.Address;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventNames;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that dispatches on {@code kind} to one of several result handlers.
 */
public final class LiveDataObserver3 implements Observer {

    public final int kind;
    public final Object owner;

    public LiveDataObserver3(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                // Like the other one-line cases, this casts the raw value to Resource, so a value
                // of another type throws ClassCastException.
                HomeActivity.handleInfoBannerState((HomeActivity) this.owner, (Resource) value);
                return;
            }
            case 1: {
                AssignmentReviewFragment.handleResubmitResponse((AssignmentReviewFragment) this.owner, (Resource) value);
                return;
            }
            case 2: {
                GroupChatFragment2.onDeeplinkCreated((GroupChatFragment2) this.owner, (Resource) value);
                return;
            }
            case 3: {
                ShowcaseFragment.onImageUploaded((ShowcaseFragment) this.owner, (Resource) value);
                return;
            }
            case 4: {
                ShowcaseReviewFragment.handleMoveToFeaturedResult((ShowcaseReviewFragment) this.owner, (Resource) value);
                return;
            }
            case 5: {
                ((OtpVerificationFragment) this.owner).handleOtpVerifyState((Resource) value);
                return;
            }
            case 6: {
                DeliveryAddressFragment fragment = (DeliveryAddressFragment) this.owner;
                Resource resource = (Resource) value;
                // Results that arrive while the fragment is not attached are dropped; getString
                // below requires an attached fragment.
                if (fragment.isAdded()) {
                    // Status position 0 runs the success path and position 1 shows the error
                    // toast; any other position does nothing.
                    int ordinal = resource.getStatus().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            Context context = fragment.getContext();
                            // A null context skips the toast, so the failure passes silently.
                            if (context != null) {
                                String string = fragment.getString(R.string.intercom_something_went_wrong_try_again);
                                // Throws if the string lookup returns null; the label is only the
                                // message used in that case.
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.inter\u2026ing_went_wrong_try_again)");
                                ViewUtils.showToast(context, string, false);
                            }
                        }
                    } else {
                        Address address = (Address) resource.getData();
                        // A null address takes the error branch, as does any success flag that
                        // Intrinsics.areEqual does not match against Boolean.TRUE.
                        if (address != null ? Intrinsics.areEqual(address.isSuccess(), Boolean.TRUE) : false) {
                            // The result is shown before the event is posted, and both run only
                            // after the success check above passes.
                            fragment.showSaveResult(((Address) resource.getData()).getData());
                            EventBus.getDefault().post(EventNames.getAddressSaved());
                        } else {
                            // Shows the same toast as the status-1 branch, so a failed save and a
                            // failed request look alike to the user.
                            Context context = fragment.getContext();
                            if (context != null) {
                                String string = fragment.getString(R.string.intercom_something_went_wrong_try_again);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.inter\u2026ing_went_wrong_try_again)");
                                ViewUtils.showToast(context, string, false);
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                ProfileDetailFragment.onProfileLoaded((ProfileDetailFragment) this.owner, (Resource) value);
                return;
            }
            // Any kind other than 0 to 7, negative ones included, calls this handler.
            default: {
                WorkshopFragment.onWorkshopListResult((WorkshopFragment) this.owner, (Resource) value);
                return;
            }
        }
    }

}
