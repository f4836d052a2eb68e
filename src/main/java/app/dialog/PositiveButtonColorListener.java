package app.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class PositiveButtonColorListener implements DialogInterface.OnShowListener {
    public final int textColor;
    public final AlertDialog dialog;

    public PositiveButtonColorListener(int textColor, AlertDialog dialog) {
        this.textColor = textColor;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A colour of -1 means keep the default; getButton(BUTTON_POSITIVE) is null when the
        // dialog has no positive button.
        if (textColor != -1 && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor);
        }

    }
}
