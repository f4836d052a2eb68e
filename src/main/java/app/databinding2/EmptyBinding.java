/*
 * Abstract binding with no view fields; it only forwards the component, root and local field count
 * to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {


    public EmptyBinding(Object component, View root, int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }

    public static final int defaultId = 0;
}
