/*
 * Holds two text views and a LinearLayout of one layout as final public fields. A static inflate
 * builds the binding for layout item_poll_result and returns it for the inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryTextBinding extends ViewDataBinding {

    public final com.syvedex.uikit.views.ABTextView primaryText;
    public final android.widget.LinearLayout container;
    public final com.syvedex.uikit.views.ABTextView secondaryText;
    public static final int DEFAULT_INDEX = 0;


    /**
     * The second argument is stored in secondaryText, so subclasses must pass the primary text
     * view, the secondary one, then the container.
     */
    public SummaryTextBinding(Object bindingComponent, View root, int localFieldCount,
                              com.syvedex.uikit.views.ABTextView primaryText
            , com.syvedex.uikit.views.ABTextView secondaryText
            , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
    }

    public static SummaryTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_poll_result, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
