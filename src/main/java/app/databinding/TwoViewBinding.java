/*
 * Abstract holder for a LinearLayout container and an icon, set once after ViewDataBinding is
 * given the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TwoViewBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView icon;

    public TwoViewBinding(Object bindingComponent, final View view, final int intendedLocalFieldsToBind
            , final LinearLayout container, final ImageView icon) {

        super(bindingComponent, view, intendedLocalFieldsToBind);
        this.container = container;
        this.icon = icon;
    }
}
