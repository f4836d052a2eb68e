/*
 * Routes each LiveData result to the owner's handler by the kind fixed at construction. Kind 0
 * does the most work. On a HomeActivity it stores the membership from a membership response
 * through the user manager and updates the Intercom user. It then recomputes the Dubai flags held
 * in the shared DateUtils singleton, which may post a membership-changed event. Kind 1 forwards
 * group data with a fixed label, kinds 2 to 8 each call one handler, and any other kind goes to
 * WorkshopDetailFragment's close handler. Each owner must have the type its kind casts to.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.analytics.IntercomUserTracker;
import app.callbacks2.ProductDetailFragment;
import app.common.resource.Resource;
import app.dialog.DateUtils;
import app.dto.MemberShipDetailResponse;
import app.groups.showcase.ShowcaseReviewFragment;
import app.groups.ui2.GroupChatFragment;
import app.groups.ui2.GroupChatFragment2;
import app.groups.ui2.PinnedMessagesFragment;
import app.groups.ui2.ShowcaseFragment;
import app.home2.WorkshopDetailFragment;
import app.profile.ui.InstaPickerFragment;

import com.syvedex.HomeActivity;
import com.syvedex.data.BaseModel;
import com.syvedex.groups.ui.GroupDetailActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventNames;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that dispatches on {@code kind} to one of several result handlers.
 */
public final class LiveDataObserver2 implements Observer {

    public final int kind;
    public final Object owner;

    public LiveDataObserver2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                // Only the owner is null-checked; the emitted Resource is used directly by
                // getStatus.
                HomeActivity activity = (HomeActivity) this.owner;
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Branches on the status's enum position. Position 0 runs the membership update.
                // Position 1 saves a null membership and sends null membership data to the
                // tracker. Any other position does nothing.
                int ordinal = resource.getStatus().ordinal();
                String endDate = null;
                // Starts true; the checks below can only clear it, never set it back.
                boolean dubaiUser = true;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        activity.getPrefs().saveMembership(null);
                        new IntercomUserTracker().updateIntercomUser(activity.getUserManager().getId(), null);
                    }
                } else {
                    BaseModel model = (MemberShipDetailResponse) resource.getData();
                    // A missing payload, or one that does not report success, leaves the stored
                    // membership and both Dubai flags untouched.
                    if (model != null && model.isSuccess()) {
                        // The membership is written through getUserManager but read back below
                        // through getPrefs; the plan check uses whatever that read
                        // returns.
                        activity.getUserManager().saveMembership((MemberShipDetailResponse) resource.getData());
                        new IntercomUserTracker().updateIntercomUser(activity.getUserManager().getId(), ((MemberShipDetailResponse) resource.getData()).getData());
                        DateUtils dateUtils = DateUtils.INSTANCE;
                        MemberShipDetailResponse saved = activity.getPrefs().getMemberDataObj();
                        MemberShipDetailResponse.Data savedMembership;
                        String planType;
                        // A null stored response, or null data inside it, yields a null plan type,
                        // which then fails the PLATINUM test.
                        if (saved != null && (savedMembership = saved.getData()) != null) {
                            planType = savedMembership.getPlanType();
                        } else {
                            planType = null;
                        }
                        // dubaiUser stays true only if the stored plan type is "PLATINUM"
                        // and the response membership has a non-empty start date or a non-empty
                        // end date (its Dubai platinum and baking batch codes). Start "" with end "x" stays
                        // true, but both empty gives false.
                        if (Intrinsics.areEqual(planType, "PLATINUM")) {
                            MemberShipDetailResponse.Data membership = ((MemberShipDetailResponse) resource.getData()).getData();
                            String startDate;
                            if (membership != null) {
                                startDate = membership.getDubaiPlatinumBatchCode();
                            } else {
                                startDate = null;
                            }
                            // The baking code is consulted only when the platinum code is null or
                            // empty; a non-empty platinum code keeps the flag true on its own.
                            if (startDate == null || startDate.length() == 0) {
                                MemberShipDetailResponse.Data current = ((MemberShipDetailResponse) resource.getData()).getData();
                                if (current != null) {
                                    endDate = current.getDubaiBakingBatchCode();
                                }
                                if (endDate == null || endDate.length() == 0) {
                                    dubaiUser = false;
                                }
                            }
                        } else {
                            dubaiUser = false;
                        }
                        // The flag is set before the event is posted, so any subscriber that reads
                        // isDubaiUser during delivery sees the new value.
                        dateUtils.setDubaiUser(dubaiUser);
                        if (dateUtils.isDubaiUser()) {
                            // Posted only when the flag ends true; a change from true to false
                            // posts nothing.
                            EventBus.getDefault().post(EventNames.membershipChanged());
                        }
                        // The free-user flag is reset to false on every successful update,
                        // whatever the plan.
                        dateUtils.setDubaiFreeUser(false);
                    }
                }
                return;
            }
            case 1: {
                GroupDetailActivity activity = (GroupDetailActivity) this.owner;
                Resource resource = (Resource) value;
                // Throws if the Resource is null, before it reaches onGroupDataResult.
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // Calls the same handler as LiveDataObserver's kind 1 and differs only in this
                // label string.
                activity.onGroupDataResult(resource, "MEMBER ADDED TO CHAT GROUP");
                return;
            }
            case 2: {
                GroupChatFragment2.onChannelPostCreated((GroupChatFragment2) this.owner, (Resource) value);
                return;
            }
            case 3: {
                GroupChatFragment.onLoadStateChanged((GroupChatFragment) this.owner, (Resource) value);
                return;
            }
            case 4: {
                PinnedMessagesFragment.applyPinnedMessages((PinnedMessagesFragment) this.owner, (Resource) value);
                return;
            }
            case 5: {
                ShowcaseFragment.onPersonalInfoUpdated((ShowcaseFragment) this.owner, (Resource) value);
                return;
            }
            case 6: {
                ShowcaseReviewFragment.handleCommentPostResult((ShowcaseReviewFragment) this.owner, (Resource) value);
                return;
            }
            case 7: {
                ProductDetailFragment.handleProductResult((ProductDetailFragment) this.owner, (Resource) value);
                return;
            }
            case 8: {
                InstaPickerFragment.handleUserDetails((InstaPickerFragment) this.owner, (Resource) value);
                return;
            }
            // Any kind other than 0 to 8 lands here.
            default: {
                WorkshopDetailFragment.handleCloseResult((WorkshopDetailFragment) this.owner, (Resource) value);
                return;
            }
        }
    }

}
