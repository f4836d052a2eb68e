/*
 * Claims a free workshop through the booking screen's parent fragment when the workshop's view is
 * tapped.
 */
package app.onboard.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.databinding2.ItemWorkshopBinding;

import com.syvedex.onboard.data.Offering;

public final class FreeWorkshopClickListener implements View.OnClickListener {

    public final CompleteBookingFragment owner;
    public final Offering.FreeWorkshop item;
    /**
     * The binding is kept only so its WhatsApp switch can be read on click.
     */
    public final ItemWorkshopBinding binding;

    public FreeWorkshopClickListener(CompleteBookingFragment owner, Offering.FreeWorkshop item, ItemWorkshopBinding binding) {
        this.owner = owner;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // With no parent the click is ignored. A parent that is not a FreeOfferingFragment throws
        // ClassCastException.
        Fragment parentFragment = owner.getParentFragment();
        // The WhatsApp switch is read on each tap rather than at construction, so the claim
        // carries the switch's state at that moment.
        if (parentFragment != null) {
            ((FreeOfferingFragment) parentFragment).claimWorkshop(item, binding.whatsappSwitch.isChecked());
        }

    }
}
