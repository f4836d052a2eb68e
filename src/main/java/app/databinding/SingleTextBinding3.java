/*
 * Abstract holder for a single text view, with inflate() building an instance from a layout
 * resource through inflateInternal and the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public final ABTextView text;

    public SingleTextBinding3(Object bindingComponent, final View view
            , final int intendedLocalFieldsToBind, final ABTextView text) {

        super(bindingComponent, view, intendedLocalFieldsToBind);
        this.text = text;
    }

    public static final int layoutId = 0;

    /**
     * attachToRoot decides whether the inflated view is added to root or root only supplies layout
     * parameters.
     */
    public static SingleTextBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_dot, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
