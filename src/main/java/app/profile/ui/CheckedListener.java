/*
 * Asks the delivery address fragment to recompute its confirm button each time the watched
 * checkbox or switch toggles, whatever its new state.
 */
package app.profile.ui;

import android.widget.CompoundButton;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DeliveryAddressFragment owner;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        owner.updateConfirmButton();
    }

    public CheckedListener(DeliveryAddressFragment deliveryAddressFragment) {
        this.owner = deliveryAddressFragment;
    }
}
