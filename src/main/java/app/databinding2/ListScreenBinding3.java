/*
 * Holds final references to the views of a list screen: an empty-state view, two progress
 * indicators, the list and the toolbar. The constructor forwards the tree to the library
 * superclass and stores each view as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ListScreenBinding3 extends ViewDataBinding {
  public static final int NONE;

  public final ABEmptyView emptyView;

  public final ABProgressView progressView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ABToolbar toolbar;

  static {
    NONE = 0;
  }

  public ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ABEmptyView emptyView, ABProgressView progressView, ProgressBar progressBar,
      RecyclerView recyclerView, ABToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
