package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class ReserveSlotClickListener implements View.OnClickListener {
    public final int variant;
    public final Dialog dialog;
    public final tn.a_2 callback;

    /**
     * Dialog first selects variant 1, which dismisses the dialog before invoking the callback.
     */
    public ReserveSlotClickListener(Dialog dialog, tn.a_2 callback) {
        this.variant = 1;
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Callback first selects variant 0, which invokes the callback before dismissing; if the
     * callback throws, the dialog stays open.
     */
    public ReserveSlotClickListener(tn.a_2 callback, Dialog dialog) {
        this.variant = 0;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                tn.a_2 $negativeCallback = this.callback;
                Dialog $dialog = this.dialog;
                un.o_2.f($negativeCallback, "$negativeCallback");
                un.o_2.f($dialog, "$dialog");
                $negativeCallback.invoke();
                $dialog.dismiss();
                return;
            }
            default: {
                Dialog $dialog = this.dialog;
                tn.a_2 $reserveSlotCallBack = this.callback;
                un.o_2.f($dialog, "$dialog");
                un.o_2.f($reserveSlotCallBack, "$reserveSlotCallBack");
                $dialog.dismiss();
                $reserveSlotCallBack.invoke();
                return;
            }
        }
    }
}
