/*
 * Gives typed access to a screen with a toolbar, a RecyclerView and an included layout exposed as
 * an ImageTextBaseBinding. inflate() builds the fragment_pinned_messages layout through
 * inflateInternal with the default binding component.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * The included layout's views are reached through this nested binding's own fields.
   */
  @NonNull
  public final ImageTextBaseBinding toolbarInclude;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ABToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBaseBinding toolbarInclude, RecyclerView listView, ABToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.listView = listView;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is false, the caller must attach the returned root view; root then only
   * supplies layout params.
   */
  public static ToolbarListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_pinned_messages, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
