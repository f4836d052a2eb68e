/*
 * Abstract base binding that holds two views from an inflated layout, a title text view and a
 * content linear layout, so subclasses bound to matching layouts share them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final ABTextView titleView;

    /**
     * Subclasses pass in views they have already found; nothing here looks them up or checks them
     * for null.
     */
    public ContentBaseBinding(Object bindingComponent, View root, int localFieldCount
            , com.syvedex.uikit.views.ABTextView titleView
            , LinearLayout contentLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }
}
