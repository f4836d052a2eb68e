/*
 * Exposes typed fields for a pull-to-refresh list screen: the list, its refresh layout, an empty
 * view, a progress view and a shimmer placeholder. The constructor stores the views a subclass
 * supplies. The static inflate method builds the binding from the fragment_featured layout, using
 * the library's default binding component.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final ABEmptyView emptyView;

  public final ABProgressView progressView;

  public final ShimmerFrameLayout shimmerLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  static {
    DEFAULT_STATE = 0;
  }

  public RefreshableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABEmptyView emptyView, ABProgressView progressView, ShimmerFrameLayout shimmerLayout,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Returns a new binding on each call. The root supplies layout parameters, and it receives the
   * inflated view only when attachToRoot is true.
   */
  public static RefreshableListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_featured, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
