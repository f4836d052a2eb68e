/*
 * Keeps one content view from its constructor; the field is typed Object even though a View is
 * passed, so callers must cast it before using View methods.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {



    public final Object contentView;

    public SimpleViewBinding(Object bindingComponent, View root, int localFieldCount, View contentView) {
        super(bindingComponent, root, localFieldCount);
        this.contentView = contentView;

    }
}
