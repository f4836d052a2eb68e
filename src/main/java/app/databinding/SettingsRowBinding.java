/*
 * Abstract holder for a row layout's views: icons, a badge, an arrow, title, subtitle and value
 * text views, a switch, a divider, a constraint Group and two ConstraintLayouts, each in a final
 * public field. A concrete subclass passes the views it found to the constructor, and the static
 * inflate builds a binding from the item_links layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRowBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView badge;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView title;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView subtitle;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView value;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout row;

    /**
     * The field root is a ConstraintLayout handed in by the subclass; the binding's own root view
     * goes to ViewDataBinding as _root.
     */
    public SettingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.ImageView leftIcon
        , android.widget.ImageView rightIcon
        , android.view.View divider2
        , androidx.constraintlayout.widget.Group group
        , android.widget.ImageView imageView3
        , android.view.View divider
        , android.widget.ImageView badge
        , android.widget.ImageView arrow
        , com.syvedex.uikit.views.ABTextView headerText
        , com.syvedex.uikit.views.ABTextView title
        , com.syvedex.uikit.views.ABTextView subtitle
        , com.syvedex.uikit.views.ABTextView value
        , androidx.appcompat.widget.SwitchCompat toggle
        , androidx.constraintlayout.widget.ConstraintLayout row
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.group = group;
        this.divider = divider;
        this.badge = badge;
        this.arrow = arrow;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.toggle = toggle;
        this.row = row;
    }

    /**
     * Inflates item_links with the default binding component. Here root is the parent ViewGroup,
     * and attachToRoot decides whether the new view is added to it. The result is whatever binding
     * the data binding mapper registers for that layout, typed as this class.
     */
    public static SettingsRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_links, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
