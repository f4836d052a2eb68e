/*
 * Abstract ViewDataBinding base for a LinearLayout container with a left and a right ABIconButton.
 * Each is a public final field, assigned after the component, root and local field count are
 * passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABIconButton;

public abstract class IconButtonPairBindingBase extends ViewDataBinding {

    public final LinearLayout container;

    public final ABIconButton leftButton;

    public final ABIconButton rightButton;

    public IconButtonPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , ABIconButton leftButton
            , ABIconButton rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
