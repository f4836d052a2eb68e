/*
 * Declares a binding around a single RadioButton and inflates the item_radio_button layout into
 * it.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding  extends ViewDataBinding {

    public static final int state_none = 0;

    public final RadioButton radioButton;

    public RadioItemBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }

    public static RadioItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates the layout with the default binding component and returns the
        // binding for it; attachToRoot decides whether the new view is added to root.
        return inflateInternal(inflater, com.syvedex.R.layout.item_radio_button, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
