package app.dialog;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final Function0 negativeCallback;

    public NegativeButtonListener(Function0 negativeCallback) {
        this.negativeCallback = negativeCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0 $negativeCallback = this.negativeCallback;
        Intrinsics.checkNotNullParameter($negativeCallback, "$negativeCallback");
        // The callback runs before dismiss; if the callback throws, dismiss is skipped and the
        // dialog stays open.
        $negativeCallback.invoke();
        dialog.dismiss();
    }
}
