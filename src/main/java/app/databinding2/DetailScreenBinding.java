/*
 * Declares typed references to the views of the fragment_view_assignment layout and leaves binding
 * execution to subclasses. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view or nested binding in a public final field, so callers can
 * reach views without lookups. The static inflate method inflates that layout through the default
 * component and returns the result as this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class DetailScreenBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final RelativeRecyclerBinding headerView;

  public final ABTextView titleText;

  public final ABTextView subtitleText;

  public final ABButton actionButton;

  public final ABEmptyView emptyView;

  public final ABTextView infoText;

  public final ABTextView detailText;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final RecyclerView listView;

  public final RecyclerView gridView;

  public final ABTextView footerText;

  public final ABToolbar toolbar;

  public final UserItemBinding itemView;

  public final SingleTextBinding panelView;

  public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeRecyclerBinding headerView, ABTextView titleText, ABTextView subtitleText,
      ABTextView spareText, ABButton actionButton, ABEmptyView emptyView, ABTextView infoText,
      ABTextView detailText, NestedScrollView scrollView, ProgressBar progressBar,
      RecyclerView listView, RecyclerView gridView, ABTextView footerText, ABToolbar toolbar,
      UserItemBinding itemView, SingleTextBinding panelView) {
    // The local field count sizes ViewDataBinding's table of observed fields, and Java requires
    // this call before any field is assigned. As a result, the fields are still null while the
    // superclass constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.infoText = infoText;
    this.detailText = detailText;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.listView = listView;
    this.gridView = gridView;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.itemView = itemView;
    this.panelView = panelView;
  }

  public static DetailScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. The default component is
    // used, so any app-wide DataBindingComponent that has been set takes part in inflation.
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_view_assignment, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
