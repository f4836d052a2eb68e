/*
 * Holds four parts of a layout as final public fields: a cancel-style AppCompatButton, a
 * ProfileBaseBinding for an included layout, a LinearLayout for content, and a confirm ABButton.
 * Subclasses find these and pass them to the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FooterActionBinding2 extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton cancelButton;
    public final app.databinding.ProfileBaseBinding footerView;
    public final android.widget.LinearLayout contentLayout;
    public final com.syvedex.uikit.views.ABButton confirmButton;


    /**
     * Subclasses must pass arguments in this parameter order, which differs from field order. For
     * example, the fourth argument lands in footerView.
     */
    public FooterActionBinding2(Object bindingComponent, View root, int localFieldCount,
                                androidx.appcompat.widget.AppCompatButton cancelButton
            , android.widget.LinearLayout containerLayout
            , android.widget.LinearLayout contentLayout
            , app.databinding.ProfileBaseBinding footerView
            , com.syvedex.uikit.views.ABButton confirmButton
            , com.syvedex.uikit.views.ABTextView subtitleTextView
            , com.syvedex.uikit.views.ABTextView titleTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.confirmButton = confirmButton;
    }
}
