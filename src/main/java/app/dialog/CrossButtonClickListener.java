/*
 * Click listener that runs a no-argument callback and then dismisses a dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CrossButtonClickListener implements View.OnClickListener {

    public final int variant;
    public final Function0 callback;
    public final Dialog dialog;

    /**
     * Both variants behave alike; the variant value changes neither the order nor the calls.
     */
    public CrossButtonClickListener(Function0 callback, Dialog dialog, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog null check comes first, so a null dialog throws before the callback runs. The
        // callback is always invoked before dismiss is called.
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                return;
            }
        }
    }
}
