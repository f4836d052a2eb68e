/*
 * Exposes the views of the fragment_workshop_detail layout as final fields, which the subclass
 * constructor sets once. A static helper inflates that layout by passing its id and the default
 * binding component to ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.WorkshopFooterView;

public abstract class WorkshopListBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final ABEmptyView emptyView;

  public final ImageView imageView;

  public final ABProgressView progressView;

  public final RecyclerView listView;

  public final ABToolbar toolbar;

  public final WorkshopFooterView footerView;

  public WorkshopListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ABEmptyView emptyView, ImageView imageView, ABProgressView progressView,
      RecyclerView listView, ABToolbar toolbar, WorkshopFooterView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.progressView = progressView;
    this.listView = listView;
    this.toolbar = toolbar;
    this.footerView = footerView;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the view to root, and false uses root only for
   * layout parameters. The result is cast to this type, so the binding created for
   * fragment_workshop_detail must extend this class.
   */
  public static WorkshopListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_workshop_detail, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
