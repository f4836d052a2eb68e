package app.dialog;

import android.content.DialogInterface;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    public final tn.a_2 positiveCallback;

    public PositiveButtonListener(tn.a_2 positiveCallback) {
        this.positiveCallback = positiveCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        tn.a_2 $positiveCallback = this.positiveCallback;
        un.o_2.f($positiveCallback, "$positiveCallback");
        // The callback runs before dismiss; if the callback throws, dismiss is skipped and the
        // dialog stays open.
        $positiveCallback.invoke();
        dialog.dismiss();
    }
}
