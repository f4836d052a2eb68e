/*
 * Abstract binding for an input-field layout that holds an edit text, a label and a RelativeLayout
 * container, with a static inflate that builds the binding from the item_mcq layout using the
 * default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class InputFieldBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final ABTextView labelText;
    @NonNull
    public final RelativeLayout container;

    public InputFieldBinding2(Object component, View root, int localFieldCount
            , AppCompatEditText inputField
            , RelativeLayout container
            , ABTextView labelText
    ) {
        super(component, root, localFieldCount);
        this.inputField = inputField;
        this.container = container;
        this.labelText = labelText;
    }

    public static final int defaultId = 0;

    /**
     * Delegates to ViewDataBinding.inflateInternal, which inflates the layout and returns its
     * binding; when attachToRoot is true the inflated view is added to root. The result type is
     * inferred from the return type, so the layout's binding must be an InputFieldBinding2 or a
     * ClassCastException follows.
     */
    public static InputFieldBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_mcq, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
