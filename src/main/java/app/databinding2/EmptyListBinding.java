/*
 * Holds the views of the fragment_my_showcases layout for callers and subclasses, including an
 * included ProfileBinding3, two recycler lists, an empty view and a swipe-refresh wrapper.
 * Instances come from inflate, which passes the layout id and the app-wide default component to
 * ViewDataBinding.inflateInternal. The data binding mapper then picks the concrete class for that
 * layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public static final int ZERO = 0;
    public final ProfileBinding3 includedBinding;
    public final ABEmptyView emptyView;
    public final RecyclerView recyclerView;
    public final LinearLayout listContainer;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView secondaryList;
    public final SwipeRefreshLayout refreshLayout;

    public EmptyListBinding(Object bindingComponent, View root, int localFieldCount
        , ABTextView titleTextView
        , ProfileBinding3 includedBinding
        , ABEmptyView emptyView
        , RecyclerView recyclerView
        , LinearLayout listContainer
        , ConstraintLayout rootLayout
        , ImageView iconImageView
        , ABProgressView progress
        , NestedScrollView scrollView
        , RecyclerView secondaryList
        , SwipeRefreshLayout refreshLayout
        , LinearLayout extraLayout
        , ABTextView extraTextView
    ) {
        // localFieldCount tells the base class how many observable fields the concrete subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.listContainer = listContainer;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.secondaryList = secondaryList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it.
     */
    public static EmptyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.fragment_my_showcases, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
