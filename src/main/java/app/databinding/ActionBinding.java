/*
 * Holds typed references to the views of an action row so callers reach them as plain fields. A
 * subclass finds the views and passes them in once through the constructor, and the
 * ViewDataBinding superclass handles rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class ActionBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final ImageView icon;

    public final ABButton button;

    public final ImageView badge;

    public final View divider;

    public final View spacer;

    public final ABTextView title;

    public final ABTextView subtitle;

    /**
     * Arguments are stored by position: profileIcon becomes icon, bottomDivider becomes divider
     * and dividerView becomes spacer, so a subclass must pass them in exactly this order.
     */
    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView profileIcon, ABButton actionButton, ImageView badge, View bottomDivider, View dividerView, ABTextView title, ABTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = profileIcon;
        this.button = actionButton;
        this.badge = badge;
        this.divider = bottomDivider;
        this.spacer = dividerView;
        this.title = title;
        this.subtitle = subtitle;
    }
}
