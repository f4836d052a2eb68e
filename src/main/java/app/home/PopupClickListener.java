/*
 * One click listener stands in for popup and onboarding CTAs: it holds three untyped objects and a
 * selector, casts them on click, and runs the selected action. The actions are forwarding a gift
 * CTA, claiming or ending a free-offering flow, forwarding a questionnaire CTA, or passing a popup
 * CTA's tap action to a callback and then dismissing the dialog. The classes are only checked at
 * click time, so a mismatched non-null object throws ClassCastException there. Any type outside 0
 * to 2 uses the popup CTA branch.
 */
package app.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syvedex.onboard.data.Offering;
import com.syvedex.onboard.data.QuestionnaireResponse;
import com.syvedex.uikit.data.OfferingPopupContent;
import com.syvedex.uikit.data.PopupCta;

import java.util.HashMap;

import app.databinding2.IconCtaListBinding;
import app.onboard.fragments.FreeOfferingFragment;
import app.onboard.fragments.InfluencerBookingFragment;
import app.onboard.fragments.McqOnboardFragment;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import unnamed.EventNames;

public final class PopupClickListener implements View.OnClickListener {
    // Selects which click handler this listener runs
    public final int type;
    /**
     * Each branch casts this to the fragment or callback that performs the action.
     */
    public final Object first;
    /**
     * This is cast to the content, offering, tab item or CTA that the action reads.
     */
    public final Object second;
    /**
     * This is cast to a map, workshop, binding or dialog, depending on type.
     */
    public final Object third;

    public PopupClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The fragment, popup content, map and clicked view are passed to a static
                // handler.
                OfferingGiftFragment.onCtaClicked((OfferingGiftFragment) this.first, (OfferingPopupContent) this.second, (HashMap) this.third, view);
                return;
            case 1:
                // The fragment is declared as a plain Fragment; only getParentFragment() is needed
                // from it.
                Fragment influencerBookingFragment = (InfluencerBookingFragment) this.first;
                Offering offering = (Offering) this.second;
                Offering.FreeWorkshop freeWorkshop = (Offering.FreeWorkshop) this.third;
                Intrinsics.checkNotNullParameter(freeWorkshop, "$workshopData");
                Fragment parentFragment = influencerBookingFragment.getParentFragment();
                // Without a parent fragment the click does nothing.
                if (parentFragment != null) {
                    // areEqual with Boolean.TRUE treats both null and false as not exhausted. Only
                    // an explicit true ends the flow.
                    if (Intrinsics.areEqual(offering.getFreeTrialExhausted(), Boolean.TRUE)) {
                        // The finish event is posted before the parent's activity is finished, and
                        // it is posted even if that activity is null.
                        EventBus.getDefault().post(EventNames.finishEvent());
                        Activity activity = parentFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    ((FreeOfferingFragment) parentFragment).onClaimNowClicked(freeWorkshop);
                    return;
                }
                return;
            case 2:
                // The fragment, tab item, binding and clicked view are passed to a static handler.
                McqOnboardFragment.onCtaClicked((McqOnboardFragment) this.first, (QuestionnaireResponse.TabsItem) this.second, (IconCtaListBinding) this.third, view);
                return;
            // Type 3 and any other value land here.
            default:
                Function1 clickCallback = (Function1) this.first;
                PopupCta popupCta = (PopupCta) this.second;
                Dialog dialog = (Dialog) this.third;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback receives the CTA's tap action before the dialog is dismissed.
                clickCallback.invoke(popupCta.getTapAction());
                dialog.dismiss();
                return;
        }
    }
}
