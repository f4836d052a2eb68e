package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class CrossButtonClickListener implements View.OnClickListener {

    public final int variant;
    public final tn.a_2 callback;
    public final Dialog dialog;

    /**
     * Both variants behave alike; the variant value changes only the local names, not the order or
     * the calls.
     */
    public CrossButtonClickListener(tn.a_2 callback, Dialog dialog, int variant) {
        this.variant = variant;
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
                // The callback runs before dismiss; if the callback throws, dismiss is skipped and
                // the dialog stays open.
                $positiveCallback.invoke();
                $dialog.dismiss();
                return;
            }
            default: {
                tn.a_2 $crossCallBack = this.callback;
                Dialog $dialog = this.dialog;
                un.o_2.f($crossCallBack, "$crossCallBack");
                un.o_2.f($dialog, "$dialog");
                $crossCallBack.invoke();
                $dialog.dismiss();
                return;
            }
        }
    }
}
