/*
 * Abstract binding for a search layout: two empty-state views, a search field with an included
 * header binding, results and suggestion lists, a shimmer placeholder and a pull-to-refresh
 * container. A concrete subclass passes each view to the constructor, which keeps them in public
 * final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.TextPairBinding;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABSearchView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class EmptySearchBaseBinding extends ViewDataBinding {

    public final ABEmptyView emptyView;

    public final ABEmptyView emptyStateView;

    /**
     * A nested binding for an included layout rather than a single view.
     */
    public final TextPairBinding searchHeader;

    public final ABSearchView searchView;

    public final RecyclerView resultsList;

    public final RecyclerView suggestionsList;

    public final ShimmerFrameLayout shimmer;

    public final SwipeRefreshLayout refreshLayout;

    public static final int NO_ID = 0;

    public EmptySearchBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
        ABEmptyView emptyView, ABEmptyView emptyStateView, TextPairBinding searchHeader,
        ABSearchView searchView, RecyclerView resultsList, RecyclerView suggestionsList,
        ShimmerFrameLayout shimmer, SwipeRefreshLayout refreshLayout) {
      super(_bindingComponent, _root, localFieldCount);
      // The same-typed pairs, the two ABEmptyViews and the two RecyclerViews, are kept apart only
      // by argument position.
      this.emptyView = emptyView;
      this.emptyStateView = emptyStateView;
      this.searchHeader = searchHeader;
      this.searchView = searchView;
      this.resultsList = resultsList;
      this.suggestionsList = suggestionsList;
      this.shimmer = shimmer;
      this.refreshLayout = refreshLayout;
    }
}
