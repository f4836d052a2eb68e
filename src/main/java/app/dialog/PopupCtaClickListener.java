/*
 * Click listener that passes the popup CTA's tap action to a one-argument callback and then
 * dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.syvedex.uikit.data.PopupCta;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupCtaClickListener implements View.OnClickListener {
    public final Function1 clickCallback;
    public final PopupCta popupCta;
    public final Dialog dialog;

    public PopupCtaClickListener(Function1 clickCallback, PopupCta popupCta,
        Dialog dialog) {
        this.clickCallback = clickCallback;
        this.popupCta = popupCta;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null dialog throws here, before the callback receives the tap action.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        clickCallback.invoke(popupCta.getTapAction());
        dialog.dismiss();
    }
}
