/*
 * Abstract holder for a LinearLayout container, two ImageView views (icon and image) and two
 * ABTextView views (title and subtitle). The constructor passes the root view and field count to
 * ViewDataBinding and keeps each view in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class IconPairBaseBinding extends ViewDataBinding  {

    public final LinearLayout container;

    public final ImageView icon;

    public final ImageView image;

    public final ABTextView title;

    public final ABTextView subtitle;

    public IconPairBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,ImageView icon,ImageView image,ABTextView title,ABTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
