/*
 * Base binding for the fragment_support layout that offers a static inflate() for it. It exposes
 * an empty view, a RecyclerView, a progress view and two nested bindings, header and footer.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class RecyclerStateBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;
  public final ABEmptyView emptyView;

  public final RecyclerView recyclerView;

  public final LinearLayoutBinding header;

  public final ABProgressView progressView;

  public final ContainerBinding footer;

  public RecyclerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABEmptyView emptyView, RecyclerView recyclerView, LinearLayoutBinding header,
      ABProgressView progressView, ContainerBinding footer, ABToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.header = header;
    this.progressView = progressView;
    this.footer = footer;
  }

  /**
   * Inflates fragment_support through ViewDataBinding.inflateInternal with the default component
   * from DataBindingUtil; with attachToRoot false, the view is created but not added to root.
   */
  public static RecyclerStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_support, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
