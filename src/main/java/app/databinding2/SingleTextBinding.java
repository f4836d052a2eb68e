/*
 * Declares a binding that exposes one text view, supplied by a subclass constructor and kept as a
 * public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class SingleTextBinding extends ViewDataBinding {


    public final ABTextView textView;

    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount, ABTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
