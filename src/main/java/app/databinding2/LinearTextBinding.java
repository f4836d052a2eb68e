/*
 * Abstract binding that exposes the container and label of item_workshop_filter. inflate delegates
 * to inflateInternal with that layout id and the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class LinearTextBinding extends ViewDataBinding {

    public static final int ZERO=  0;

    public final LinearLayout containerLayout;

    public final ABTextView labelText;

    public LinearTextBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout containerLayout
        , ABTextView labelText

    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters and the view is returned
     * unattached.
     */
    public static LinearTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_workshop_filter, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
