/*
 * Gives typed access to a row's container and name text. inflate builds the binding from the
 * item_states layout without a parent.
 */
package app.databinding;

import android.view.View;

public abstract class NameRow extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final com.syvedex.uikit.views.ABTextView nameText;

    public NameRow(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , com.syvedex.uikit.views.ABTextView nameText
        ) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.nameText = nameText;
    }

    public static final int layoutVersion = 0;

    /**
     * With a null parent and attachToRoot false, the root's layout_ attributes are not applied
     * until the caller adds the view to a parent.
     */
    public static NameRow inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_states, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
