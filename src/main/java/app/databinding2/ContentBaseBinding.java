/*
 * Abstract binding base that keeps two views from its subclass, primaryView and secondaryView,
 * through one of four constructors that overload resolution picks by argument types. Both fields
 * are typed Object because the constructors store different kinds in them: ABTextView or
 * RelativeLayout as primary, and View, ImageView or an included ListItemBindingBase as secondary.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBindingBase;
import com.syvedex.uikit.views.ABTextView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    /**
     * Holds a View, an ImageView or a ListItemBindingBase, depending on the constructor used.
     * Readers must cast it to the kind their layout stores.
     */
    public final Object secondaryView;
    public final Object primaryView;

    /**
     * intValue is forwarded as ViewDataBinding's local field count.
     */
    public ContentBaseBinding(Object bindingComponent, View view, int intValue, View secondaryView, ImageView imageView, ABTextView primaryView, ABTextView textView) {
        super(bindingComponent, view, intValue);
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
    }

    public ContentBaseBinding(Object bindingComponent, View view, int intValue, View secondaryView, ABTextView primaryView, ABTextView textView, ABTextView otherTextView) {
        super(bindingComponent, view, intValue);
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
    }

    public ContentBaseBinding(Object bindingComponent, View view, int intValue, RelativeLayout primaryView, ImageView imageView, ImageView secondaryView, ImageView otherImageView) {
        super(bindingComponent, view, intValue);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public ContentBaseBinding(Object bindingComponent, View view, int intValue, ABTextView primaryView, ListItemBindingBase secondaryView, RecyclerView recyclerView, ABTextView textView) {
        super(bindingComponent, view, intValue);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
