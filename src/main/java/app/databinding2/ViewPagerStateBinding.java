/*
 * Holds an empty view, a progress view, a progress bar and a ViewPager2, which callers reach
 * directly. The constructor forwards to ViewDataBinding and stores those four views, leaving all
 * binding work to subclasses.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;

public abstract class ViewPagerStateBinding extends ViewDataBinding {
  public final ABEmptyView emptyView;

  public final ABProgressView progressView;

  public final ProgressBar progressBar;

  public final ViewPager2 viewPager;

  public ViewPagerStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABEmptyView emptyView, FrameLayout fragmentContainer, ABProgressView progressView,
      ProgressBar progressBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }
}
