package app.dialog;

import android.content.DialogInterface;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final tn.a_2 dismissCallback;

    public DismissCallbackListener(tn.a_2 dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        tn.a_2 $dismissCallBack = this.dismissCallback;
        un.o_2.f($dismissCallBack, "$dismissCallBack");
        // Runs on every dismissal of the dialog it is attached to, whichever path called dismiss.
        $dismissCallBack.invoke();
    }
}
