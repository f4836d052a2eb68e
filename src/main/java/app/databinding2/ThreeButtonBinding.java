/*
 * Abstract binding that exposes two included UserItemBinding2 rows and a call-to-action button
 * between them. Concrete subclasses pass all three in left, button, right order.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    public final UserItemBinding2 leftContainer;
    public final ABButton ctaButton;
    public final UserItemBinding2 rightContainer;

    public ThreeButtonBinding(Object bindingComponent, View root, int localFieldCount
        , UserItemBinding2 leftContainer
        , ABButton ctaButton
        , UserItemBinding2 rightContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.ctaButton = ctaButton;
        this.rightContainer = rightContainer;
    }
}
