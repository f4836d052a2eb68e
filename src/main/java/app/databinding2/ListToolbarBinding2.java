/*
 * Holds typed references to a list screen's views: an empty-state view, two progress indicators, a
 * RecyclerView and a toolbar. A subclass supplies the views through the constructor, and the
 * static inflate method creates an instance from the fragment_testimonials layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ListToolbarBinding2 extends ViewDataBinding {
  public ListToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ABEmptyView emptyView, ABProgressView progressView, ProgressBar progressBar,
      RecyclerView recyclerView, ABToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static final int DEFAULT_STATE = 0;

  public final ABEmptyView emptyView;

  public final ABProgressView progressView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ABToolbar toolbar;

  /**
   * Inflates fragment_testimonials with the default binding component. The tree is added to root
   * only when attachToRoot is true.
   */
  public static ListToolbarBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_testimonials, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
