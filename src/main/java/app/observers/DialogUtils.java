/*
 * Shows an AlertDialog after attaching a show listener built with the positive-button color, so
 * the listener is already set when show() triggers it.
 */
package app.observers;

import android.app.AlertDialog;

import app.dialog.PositiveButtonColorListener;

public final class DialogUtils {
    public static void showDialog(int positiveButtonColor, AlertDialog dialog) {
        PositiveButtonColorListener buttonColorListener = new PositiveButtonColorListener(positiveButtonColor, dialog);
        dialog.setOnShowListener(buttonColorListener);
        dialog.show();
    }
}
