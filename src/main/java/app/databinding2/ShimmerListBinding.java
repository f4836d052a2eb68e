/*
 * Base binding that exposes ten views of one layout as public final fields: a divider View, an
 * ABEmptyView, a LinearLayoutView, a ProgressCertificateView, an ABProgressView, two
 * RecyclerViews, a ShimmerFrameLayout, a SwipeRefreshLayout and an ABToolbar. The constructor
 * forwards the component, root and local field count to ViewDataBinding and assigns each field
 * from the parameter of the same name. The class is abstract and has no static inflate(), so any
 * instance is a subclass built through its constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.LinearLayoutView;
import com.syvedex.uikit.views.ui.ProgressCertificateView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerListBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;
  public final View divider;

  public final ABEmptyView emptyView;

  public final LinearLayoutView infoLayout;

  public final ProgressCertificateView certificateView;

  public final ABProgressView progressView;

  public final RecyclerView listView;

  public final RecyclerView secondaryList;

  /**
   * ShimmerFrameLayout comes from the shimmer library and draws an animated shimmer over the
   * content it wraps.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final ABToolbar toolbar;

  public ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ABEmptyView emptyView, ABTextView headerText,
      LinearLayoutView infoLayout, ProgressCertificateView certificateView,
      ABProgressView progressView, RecyclerView listView, RecyclerView secondaryList,
      ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout refreshLayout, ABToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emptyView = emptyView;
    this.infoLayout = infoLayout;
    this.certificateView = certificateView;
    this.progressView = progressView;
    this.listView = listView;
    this.secondaryList = secondaryList;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
