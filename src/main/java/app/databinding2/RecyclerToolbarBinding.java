/*
 * Declares the view fields of the fragment_payment_history layout: an empty view, a RecyclerView,
 * a progress view and a toolbar. The constructor forwards to ViewDataBinding and stores them, and
 * inflate builds the layout and returns it as this type.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final ABEmptyView emptyView;

  public final RecyclerView recyclerView;

  public final ABProgressView progressView;

  public final ABToolbar toolbar;

  public RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABEmptyView emptyView, RecyclerView recyclerView, ABProgressView progressView,
      ABToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  public static RecyclerToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is passed, so any app-wide binding component that has
    // been set is used during inflation.
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_payment_history, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
