/*
 * Gives typed access to a refreshable list screen's views: a toolbar, a swipe-to-refresh
 * RecyclerView, a progress view, a retry button, a label and a group of views. inflate() builds
 * the fragment_showcase layout through inflateInternal with the default binding component. The
 * constructor copies view references into final fields, matched by argument position.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class RefreshListBinding extends ViewDataBinding {

  /**
   * Assigned in the static block, so it is not a compile-time constant and other classes read its
   * value at run time.
   */
  public static final int DEFAULT_VALUE;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ABTextView emptyText;

  @NonNull
  public final ABProgressView progressView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ABToolbar toolbar;

  @NonNull
  public final ABButton retryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Fields follow argument order, not names: noConnection fills contentGroup, connectionText fills
   * emptyText, and loadingLayout fills progressView.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group noConnection, ImageView connectionImage, ABTextView connectionText,
      ABProgressView loadingLayout, RecyclerView listView, SwipeRefreshLayout refreshLayout,
      ABTextView slowInternetLabel, ABToolbar toolbar, ABButton retryButton,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentGroup = noConnection;
    this.emptyText = connectionText;
    this.progressView = loadingLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
   * layout params and may be null.
   */
  public static RefreshListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_showcase, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
