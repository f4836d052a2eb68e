/*
 * Handles a click by the kind number given at construction. Kinds 0, 2 and 3 forward the view to a
 * video fragment, a profile screen or a message view. Kind 1 switches the account to another club
 * and closes the account sheet. Any other kind runs target as a callback.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import com.syvedex.uikit.views.ui.UserMessageTypeView;

import app.analytics.ClipboardHelper;
import app.profile.ui.AccountFragment;
import app.profile.ui.ProfileDetailFragment;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TapClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TapClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TwoVideoFragment.onPlayPauseClicked((TwoVideoFragment) this.target, view);
                return;
            case 1:
                AccountFragment accountFragment = (AccountFragment) this.target;
                // The switch is tracked only when the current club type is not BEAUTY.
                if (!Intrinsics.areEqual(accountFragment.getUserManager().getClubType(), "BEAUTY")) {
                    accountFragment.trackClubSwitch(1);
                }
                // Box two is cleared before box one is checked, whatever their previous states.
                accountFragment.getChildBinding().checkBoxTwo.setChecked(false);
                accountFragment.getChildBinding().checkBoxOne.setChecked(true);
                // The club switch needs a context and is skipped when the fragment has none, yet
                // the sheet is dismissed in either case.
                Context context = accountFragment.getContext();
                if (context != null) {
                    ClipboardHelper.INSTANCE.switchClub(context, accountFragment.getUserManager(), 1);
                }
                accountFragment.dismissAllowingStateLoss();
                return;
            case 2:
                ProfileDetailFragment.onCoverPhotoClick((ProfileDetailFragment) this.target, view);
                return;
            case 3:
                UserMessageTypeView.onMiddleContainerClick((UserMessageTypeView) this.target, view);
                return;
            // Any kind outside 0–3 lands here.
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
