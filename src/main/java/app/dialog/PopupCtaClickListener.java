package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.syvedex.uikit.data.PopupCta;

public final class PopupCtaClickListener implements View.OnClickListener {
    public final tn.l_2 clickCallback;
    public final PopupCta popupCta;
    public final Dialog dialog;

    public PopupCtaClickListener(tn.l_2 clickCallback, PopupCta popupCta,
        Dialog dialog) {
        this.clickCallback = clickCallback;
        this.popupCta = popupCta;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        tn.l_2 $clickCallback = this.clickCallback;
        PopupCta $popupCta = this.popupCta;
        Dialog $dialog = this.dialog;
        un.o_2.f($clickCallback, "$clickCallback");
        un.o_2.f($dialog, "$dialog");
        // The callback gets the CTA's tap action, not the CTA itself; a null popupCta throws here
        // before the dialog is dismissed.
        $clickCallback.invoke($popupCta.getTapAction());
        $dialog.dismiss();
    }
}
