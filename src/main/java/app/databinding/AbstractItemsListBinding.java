/*
 * Holds the views of one community card as final fields, each set once by the constructor from
 * views a subclass has already found; the class binds no data and watches no changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

/**
 * Base of the community card binding: an icon, a title, a subtitle, a header and the list of
 * items under it.
 */
public abstract class AbstractItemsListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout desContainer;
    public final CircleImageView icon;
    public final ABTextView headerView;
    /**
     * The adapter and layout manager of this list are not set here.
     */
    public final RecyclerView itemsRv;
    public final ABTextView subTitleView;
    public final ABTextView titleView;

    /**
     * Views are matched to fields by position, and several share a type, so swapping two
     * ABTextView or LinearLayout arguments compiles yet fills the wrong fields.
     */
    public AbstractItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, LinearLayout desContainer, CircleImageView icon,
            ABTextView headerView, RecyclerView itemsRv, ABTextView subTitleView,
            ABTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.desContainer = desContainer;
        this.icon = icon;
        this.headerView = headerView;
        this.itemsRv = itemsRv;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
    }
}
