/*
 * Abstract holder for a list item's views: a label, subtitle, description, icon and action text,
 * kept as public final fields. The constructor first passes the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class SimpleItemBinding extends ViewDataBinding {

    public final TextView label;
    public final ABTextView subtitle;
    public final ABTextView description;
    public final ImageView icon;
    public final ABTextView action;

    /**
     * Both ImageView parameters share a type, so subclasses must keep them in this order.
     */
    public SimpleItemBinding(Object bindingComponent, final View view
            , final int intendedLocalFieldsToBind, TextView label
            , ABTextView subtitle, final ABTextView description
            , ImageView placeholderIcon, final ImageView icon
            , final ABTextView action) {

        super(bindingComponent, view, intendedLocalFieldsToBind);
        this.label = label;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
        this.action = action;
    }

    public static final int layoutId = 0;
}
