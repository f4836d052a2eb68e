/*
 * Turns taps in onboarding, payment and home screens into handler calls, with kind choosing the
 * types of target and data and what runs. Kind 0 continues from the profile-created screen, and
 * kind 1 closes the payment success screen and follows the CTA's tap action if it has one. Kind 2
 * passes a string to a callback, and kind 3 runs a callback and then dismisses a dialog. Kind 4
 * forwards a tap action to an optional listener, and every other kind forwards one to a workshop
 * footer listener.
 */
package app.onboard.fragments;

import android.app.Dialog;
import android.view.View;

import app.databinding2.DetailCardBinding;
import app.home.holder.OnActionClickListener;
import app.home.tap.TapActionHandler;
import app.ui.cards.CardActionListener;

import com.syvedex.payment.ui.PaymentSuccessActivity;
import com.syvedex.uikit.data.HomeBaseResponse;
import com.syvedex.uikit.data.MemberCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements View.OnClickListener {

    public final Object target;
    public final Object data;

    public DialogClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    public final int kind;

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0:
                ProfileCreatedFragment targetFragment = (ProfileCreatedFragment) target;
                DetailCardBinding binding = (DetailCardBinding) data;

                ProfileCreatedFragment.onContinueClicked(targetFragment, binding , view);

                return;

            case 1:
                MemberCard.Cta cta = (MemberCard.Cta) target;

                PaymentSuccessActivity activity = (PaymentSuccessActivity) data;

                // The activity finishes in both branches. With a tap action, routing then uses the
                // finishing activity as context, along with its event tracker.
                if (cta.getTapAction() != null) {
                    activity.finish();
                    TapActionHandler.handleAction(activity, cta.getTapAction(), activity.getEventTracker());
                } else {
                    activity.finish();
                }

                return;

            case 2:
                Function1 targetFunction = (Function1) target;
                String value = (String) data;

                // The value is passed on as given, null included.
                targetFunction.invoke(value);

                return;

            case 3:
                Function0 targetFunction0 = (Function0) target;
                Dialog dialog = (Dialog) data;

                // The dialog is dismissed only after the callback returns normally.
                targetFunction0.invoke();
                dialog.dismiss();

                return;

            case 4:
                OnActionClickListener actionListener = (OnActionClickListener) target;
                HomeBaseResponse.TapAction tapActon = (HomeBaseResponse.TapAction) data;

                // A null listener makes the tap a no-op, but a null tap action is still passed
                // through.
                if (actionListener != null) {
                    actionListener.onActionClick(tapActon);
                }

                return;

            // All kinds from 5 upward land here with no check, so target must be a
            // CardActionListener.
            default:
                CardActionListener workshopFooterListener = (CardActionListener) target;
                HomeBaseResponse.TapAction tapAction = (HomeBaseResponse.TapAction)  data;

                workshopFooterListener.onWorkshopFooterAction(tapAction);
        }
    }
}
