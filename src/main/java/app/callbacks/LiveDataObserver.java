/*
 * Routes each LiveData result, a Resource, to the screen that owns this observer, choosing the
 * handler by the kind fixed at construction. Kinds 0 and 1 do their work inline: kind 0 stores the
 * verified user on a HomeActivity, and kind 1 forwards a group result to GroupDetailActivity with
 * an empty label. Kinds 2 to 6 each call one handler, and any other kind goes to the
 * WorkshopDetailFragment cancel handler. The owner's type must match its kind, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.common.resource.Resource;
import app.groups.showcase.ShowcaseReviewFragment;
import app.groups.ui2.GroupChatFragment2;
import app.groups.ui2.ShowcaseFragment;
import app.home2.WorkshopDetailFragment;
import app.listeners.BaseActivity;
import app.profile.ui.CertificateEarnedFragment;
import app.profile.ui.InstaPickerFragment;

import com.syvedex.HomeActivity;
import com.syvedex.data.BaseModel;
import com.syvedex.groups.ui.GroupDetailActivity;
import com.syvedex.onboard.data.VerifyOTPResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that dispatches on {@code kind} to one of several result handlers.
 */
public final class LiveDataObserver implements Observer {

    public final int kind;
    public final Object owner;

    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                BaseActivity activity = (HomeActivity) this.owner;
                Resource resource = (Resource) value;
                // Throws if owner is null, before the status is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Resource.Status status = resource.getStatus();
                // Only SUCCESS acts; every other status is ignored.
                switch (status) {
                    case SUCCESS: {
                        BaseModel model = (VerifyOTPResponse) resource.getData();
                        // The user is saved only when the payload is present and reports success;
                        // the data is then read again from the resource and passed to saveUser
                        // unchanged.
                        if (model != null && model.isSuccess()) {
                            ((HomeActivity) activity).getPrefs().saveUser(((VerifyOTPResponse) resource.getData()).getData());
                        }
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                GroupDetailActivity activity = (GroupDetailActivity) this.owner;
                Resource resource = (Resource) value;
                // Throws if the emitted Resource is null, so onGroupDataResult is never reached
                // with a null result.
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                activity.onGroupDataResult(resource, "");
                return;
            }
            case 2: {
                GroupChatFragment2.onGroupChatLoaded((GroupChatFragment2) this.owner, (Resource) value);
                return;
            }
            case 3: {
                ((ShowcaseFragment) this.owner).onShowcasesLoaded((Resource) value);
                return;
            }
            case 4: {
                ShowcaseReviewFragment.handleCommentListResult((ShowcaseReviewFragment) this.owner, (Resource) value);
                return;
            }
            case 5: {
                CertificateEarnedFragment.handleCertificateState((CertificateEarnedFragment) this.owner, (Resource) value);
                return;
            }
            case 6: {
                InstaPickerFragment.handleVerifyResponse((InstaPickerFragment) this.owner, (Resource) value);
                return;
            }
            // Because this is the default, any kind other than 0 to 6, negative ones included,
            // runs the cancel handler.
            default: {
                WorkshopDetailFragment.handleCancelState((WorkshopDetailFragment) this.owner, (Resource) value);
                return;
            }
        }
    }

}
