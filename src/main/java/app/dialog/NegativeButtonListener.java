/*
 * Dialog button listener that invokes a no-argument callback and then dismisses the dialog,
 * whatever button index is passed.
 */
package app.dialog;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final Function0 negativeCallback;

    public NegativeButtonListener(Function0 negativeCallback) {
        this.negativeCallback = negativeCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        negativeCallback.invoke();
        dialog.dismiss();
    }
}
