/*
 * Exposes the text label, row container and selection icon of a category filter row as final
 * fields that a concrete subclass fills in its constructor. inflate creates the row from
 * R.layout.item_category_filter with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {
  public final ABTextView catTv;

  public final RelativeLayout itemLayout;

  public final ImageView selectedIcon;

  public CategoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView catTv, RelativeLayout itemLayout, ImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catTv = catTv;
    this.itemLayout = itemLayout;
    this.selectedIcon = selectedIcon;
  }

  public static final int DEFAULT_STATE = 0;

  public static CategoryItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated row to root only when attachToRoot is true; with false, root only
    // supplies layout parameters.
    return inflateInternal(inflater, com.syvedex.R.layout.item_category_filter, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
