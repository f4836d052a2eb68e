/*
 * Exposes the views of the fragment_purchases layout as final fields and inflates that layout
 * through a static helper. inflate passes the layout id and the default binding component to
 * ViewDataBinding.inflateInternal and returns the binding created for it. That subclass supplies
 * every view to this constructor, which stores each one once. The fields cover a retry button, a
 * list, an empty view, a progress view, a toolbar and several text and container views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final AppCompatButton retryButton;

  public final RecyclerView listView;

  public final LinearLayout container;

  public final ImageView imageView;

  public final ABTextView titleText;

  public final ABEmptyView emptyView;

  public final ConstraintLayout contentLayout;

  public final ABTextView subtitleText;

  public final ABTextView footerText;

  public final ABProgressView progressView;

  public final ABToolbar toolbar;

  public ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, RecyclerView listView, LinearLayout container,
      ImageView imageView, ABTextView titleText, Guideline guideline, ABEmptyView emptyView,
      ConstraintLayout contentLayout, ABTextView subtitleText, ABTextView footerText,
      ABProgressView progressView, ABToolbar toolbar) {
    // The superclass is initialised first; after that, each final field is assigned exactly once
    // and can't be replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.listView = listView;
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated view to root, and false uses root
   * only for layout parameters. The result is cast to this type, so the binding created for
   * fragment_purchases must extend this class.
   */
  public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_purchases, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
