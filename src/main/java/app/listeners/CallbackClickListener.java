/*
 * Routes a click to one of four actions picked by the kind number given at construction; target
 * and extra hold the objects that action works on and are cast to the types that kind expects, so
 * a wrong pairing fails with a ClassCastException only when the view is clicked. Kinds 0 to 2 call
 * fragment methods; any other value runs a callback and then closes a dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.groups.showcase.ShowcaseReviewFragment;
import app.profile.ui.PersonalInfoFragment;

import app.databinding2.ProfileEditBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CallbackClickListener(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TwoVideoFragment.onFullScreenClick((TwoVideoFragment) this.target, (String) this.extra, view);
                return;
            case 1:
                ((ShowcaseReviewFragment) this.target).sendComment((String) this.extra, view);
                return;
            case 2:
                ((PersonalInfoFragment) this.target).showDatePicker((ProfileEditBinding) this.extra);
                return;
            default:
                // The null check on the dialog throws before the callback runs, and the callback
                // always runs before the dialog is dismissed.
                Function0 positiveCallback = (Function0) this.target;
                Dialog dialog = (Dialog) this.extra;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                positiveCallback.invoke();
                dialog.dismiss();
                return;
        }
    }
}
