/*
 * Click listener that pairs a dialog dismissal with a no-argument callback. The order of the two
 * steps is set by which constructor was used.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RightCtaClickListener implements View.OnClickListener {

    public final int variant;
    public final Dialog dialog;
    public final Function0 callback;

    /**
     * Passing the dialog first selects variant 1: the callback is null-checked, the dialog is
     * dismissed, then the callback is invoked.
     */
    public RightCtaClickListener(Dialog dialog, Function0 callback) {
        this.variant = 1;
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Passing the callback first selects variant 0: the dialog is null-checked, the callback is
     * invoked, then the dialog is dismissed.
     */
    public RightCtaClickListener(Function0 callback, Dialog dialog) {
        this.variant = 0;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "$rightCtaCallback");
                dialog.dismiss();
                callback.invoke();
                return;
            }
        }
    }
}
