/*
 * Forwards a dialog's dismiss event to a no-argument callback and ignores which dialog was
 * dismissed.
 */
package app.dialog;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 dismissCallback;

    public DismissCallbackListener(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dismissCallback.invoke();
    }
}
