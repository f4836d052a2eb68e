package app.profile.ui;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any checked change, on or off, makes the owner re-evaluate its confirm button. The checked value
 * itself is not passed on.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DeliveryAddressFragment owner;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DeliveryAddressFragment deliveryAddressFragment = this.owner;
        int i = DeliveryAddressFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(deliveryAddressFragment, "this$0");
        deliveryAddressFragment.updateConfirmButton();
    }

    public CheckedListener(DeliveryAddressFragment deliveryAddressFragment) {
        this.owner = deliveryAddressFragment;
    }
}
