package app.dialog;

import android.content.DialogInterface;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final Function0 dismissCallback;

    public DismissCallbackListener(Function0 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Function0 $dismissCallBack = this.dismissCallback;
        Intrinsics.checkNotNullParameter($dismissCallBack, "$dismissCallBack");
        // Runs on every dismissal of the dialog it is attached to, whichever path called dismiss.
        $dismissCallBack.invoke();
    }
}
