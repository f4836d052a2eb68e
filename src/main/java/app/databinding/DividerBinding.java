/*
 * Abstract holder for a divider view and its enclosing LinearLayout; a subclass locates both and
 * passes them in, and the final fields keep them fixed for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout container;

    public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
    }
}
