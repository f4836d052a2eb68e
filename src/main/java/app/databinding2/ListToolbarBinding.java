/*
 * Abstract data binding for a screen inside a ConstraintLayout with a toolbar, a title, an image,
 * list and recycler views, an empty view and a progress bar. Its constructor stores eight view
 * references after initializing ViewDataBinding. inflate creates an instance from
 * R.layout.fragment_syllabus using the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ListToolbarBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final ABEmptyView emptyView;
    public final ImageView imageView;
    public final ListView listView;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ABTextView titleView;
    public final ABToolbar toolbar;

    /**
     * Arguments are taken in a different order from the field declarations, so subclasses must
     * pass them in this parameter order.
     */
    public ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listView, ConstraintLayout rootLayout , ImageView imageView
        , com.syvedex.uikit.views.ABTextView titleView, com.syvedex.uikit.views.ABEmptyView emptyView
        , ProgressBar progressBar, RecyclerView recyclerView
        , com.syvedex.uikit.views.ui.ABToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ListToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal uses root for layout parameters, attaches the view to it only when
        // attachToRoot is true, and returns the binding registered for that layout.
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_syllabus, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
