package app.dialog;

import android.content.DialogInterface;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final tn.a_2 negativeCallback;

    public NegativeButtonListener(tn.a_2 negativeCallback) {
        this.negativeCallback = negativeCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        tn.a_2 $negativeCallback = this.negativeCallback;
        un.o_2.f($negativeCallback, "$negativeCallback");
        // The callback runs before dismiss; if the callback throws, dismiss is skipped and the
        // dialog stays open.
        $negativeCallback.invoke();
        dialog.dismiss();
    }
}
