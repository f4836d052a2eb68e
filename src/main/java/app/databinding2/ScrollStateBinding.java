/*
 * Base binding for the fragment_assignment_feedback layout that exposes its views as public final
 * fields and provides a static inflate(). Besides an empty view, a NestedScrollView, a
 * ProgressBar, three ABTextViews and an ABToolbar, it holds three nested bindings, header, footer
 * and sheet, whose own views are reached through them. The constructor forwards the component,
 * root and local field count to ViewDataBinding and assigns each field from its parameter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ScrollStateBinding extends ViewDataBinding {

  public static final int NO_STATE = 0;
  public final RelativeRecyclerBinding header;

  public final ABEmptyView emptyView;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final ABTextView titleText;

  public final ABToolbar toolbar;

  public final UserItemBinding footer;

  public final ProfileHeaderBinding sheet;

  public final ABTextView subtitleText;

  public final ABTextView footerText;

  public ScrollStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeRecyclerBinding header, ABEmptyView emptyView, NestedScrollView scrollView,
      ProgressBar progressBar, ABTextView titleText, ABToolbar toolbar, UserItemBinding footer,
      ProfileHeaderBinding sheet, ABTextView subtitleText, ABTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.emptyView = emptyView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.footer = footer;
    this.sheet = sheet;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Uses the default component from DataBindingUtil, so the caller does not have to pass one.
   */
  public static ScrollStateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_assignment_feedback, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
