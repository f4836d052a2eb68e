/*
 * Handles a checked-state change by the kind number given at construction. Kind 0 passes the
 * button and its new state to a video fragment, together with that fragment's two-video screen
 * data. Any other kind updates an address form through the fragment in target and the form binding
 * in extra. Both fields are cast on each change, so they must match the kind.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import com.syvedex.uikit.data.HomeBaseResponse;

import app.profile.ui.DeliveryAddressFragment;

import app.databinding2.EditFormBinding2;
import app.profile.model.ServiceType;
import app.analytics.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Target is accepted as a fragment, but onCheckedChanged casts it further to the concrete
     * fragment type its kind needs.
     */
    public CheckChangeListener(BaseFragment target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                TwoVideoFragment.onHindiSelected((TwoVideoFragment) this.target, (HomeBaseResponse.TapAction.TwoVideoScreen) this.extra, compoundButton, isChecked);
                return;
            default: {
                DeliveryAddressFragment deliveryAddressFragment = (DeliveryAddressFragment) this.target;
                EditFormBinding2 binding = (EditFormBinding2) this.extra;
                // Either null check throws before the address type or any view is touched.
                Intrinsics.checkNotNullParameter(deliveryAddressFragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Checking sets the delivery address type, hides the divider and the keyboard, and
                // moves focus to the email field; unchecking only shows the divider again and
                // leaves the address type as it was.
                if (isChecked) {
                    deliveryAddressFragment.setAddressType(ServiceType.DELIVERY);
                    View disableView = binding.dividerBottom;
                    Intrinsics.checkNotNullExpressionValue(disableView, "disableView");
                    ViewUtils.makeGone(disableView);
                    View root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "root");
                    ViewUtils.hideKeyboard(root);
                    binding.emailEdit.requestFocus();
                } else {
                    View disableView = binding.dividerBottom;
                    Intrinsics.checkNotNullExpressionValue(disableView, "disableView");
                    ViewUtils.makeVisible(disableView);
                }
                return;
            }
        }
    }
}
