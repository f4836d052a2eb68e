package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class RightCtaClickListener implements View.OnClickListener {

    public final int variant;
    public final Dialog dialog;
    public final tn.a_2 callback;

    /**
     * Dialog first selects variant 1, which dismisses the dialog before invoking the callback.
     */
    public RightCtaClickListener(Dialog dialog, tn.a_2 callback) {
        this.variant = 1;
        this.dialog = dialog;
        this.callback = callback;
    }

    /**
     * Callback first selects variant 0, which invokes the callback before dismissing; if the
     * callback throws, the dialog stays open.
     */
    public RightCtaClickListener(tn.a_2 callback, Dialog dialog) {
        this.variant = 0;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                tn.a_2 $positiveCallback = this.callback;
                Dialog $dialog = this.dialog;
                un.o_2.f($positiveCallback, "$positiveCallback");
                un.o_2.f($dialog, "$dialog");
                $positiveCallback.invoke();
                $dialog.dismiss();
                return;
            }
            default: {
                Dialog $dialog = this.dialog;
                tn.a_2 $rightCtaCallback = this.callback;
                un.o_2.f($dialog, "$dialog");
                un.o_2.f($rightCtaCallback, "$rightCtaCallback");
                $dialog.dismiss();
                $rightCtaCallback.invoke();
                return;
            }
        }
    }
}
