/*
 * Holds final references to an icon, an actions container and a label, and offers an inflate
 * helper that builds a binding for the item_quick_filters layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class IconTextBinding extends ViewDataBinding {

    public final static int DEFAULT_ID = 0;

    public final ImageView icon;
    public final LinearLayout actions;
    public final ABTextView label;

    public IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, LinearLayout actions, ABTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.actions = actions;
        this.label = label;

    }

    /**
     * Uses the default binding component and returns the binding that inflateInternal creates;
     * with attachToRoot true the inflated view is also added to root.
     */
    public static IconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_quick_filters, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
