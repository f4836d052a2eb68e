/*
 * Base binding for a layout with a RelativeLayout container, an ABButton, title and subtitle
 * texts, an ABProgressView, an image and a RecyclerView list. All of them are held as final fields
 * set once by the constructor. The static inflate method inflates fragment_group_offering_popup
 * through inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final RelativeLayout container;
    public final ABButton button;
    public final ABTextView title;
    public final ABProgressView progress;
    public final ImageView image;
    public final RecyclerView list;
    public final ABTextView subtitle;

    public RecyclerLayoutBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageView image,
        RecyclerView list,
        RelativeLayout container,
        ABButton button,
        ABTextView title,
        ABProgressView progress,
        ABTextView subtitle
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.image = image;
        this.list = list;
        this.container = container;
        this.button = button;
        this.title = title;
        this.progress = progress;
        this.subtitle = subtitle;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. The default component from
     * DataBindingUtil is used.
     */
    public static RecyclerLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_group_offering_popup, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
