/*
 * Click listener that dismisses a dialog and then invokes a no-argument callback. The variant
 * chooses whether that callback is required.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CrossCtaClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;
    /**
     * May be null only when variant is not 0.
     */
    public final Function0 crossIconCallback;

    public CrossCtaClickListener(Dialog dialog, Function0 crossIconCallback, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.crossIconCallback = crossIconCallback;
    }

    @Override
    public final void onClick(View view) {
        // Any variant other than 0 takes the default branch, and in both branches dismiss is
        // called before the callback.
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(crossIconCallback, "$crossIconCallback");
                dialog.dismiss();
                // In variant 0 a null callback throws before the dialog is dismissed.
                crossIconCallback.invoke();
                return;
            }
            default: {
                // The callback is optional in this variant
                dialog.dismiss();
                if (crossIconCallback != null) {
                    crossIconCallback.invoke();
                }
                return;
            }
        }
    }
}
