/*
 * Dialog button listener that invokes a no-argument callback and then dismisses the dialog,
 * whatever button index is passed.
 */
package app.dialog;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final Function0 positiveCallback;

    public PositiveButtonListener(Function0 positiveCallback) {
        this.positiveCallback = positiveCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        positiveCallback.invoke();
        dialog.dismiss();
    }
}
