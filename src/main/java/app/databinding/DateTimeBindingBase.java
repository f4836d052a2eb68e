/*
 * Abstract base that holds a date-time ABTextView and its LinearLayout container, with a static
 * inflate that builds the item_slot layout through the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class DateTimeBindingBase extends ViewDataBinding {

    public static final int placeholderId = 0;

    public final ABTextView dateTimeView;

    public final LinearLayout container;

    public DateTimeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ABTextView dateTimeView
            , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTimeView = dateTimeView;
        this.container = container;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal. When attachToRoot is true the inflated view is
     * added to root; otherwise root only supplies layout parameters.
     */
    public static DateTimeBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_slot, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
