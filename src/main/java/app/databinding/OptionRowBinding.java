/*
 * Abstract data-binding base for an option row that stores left and right LinearLayouts around an
 * ABTextView. It also offers a static inflate that builds the binding from the
 * item_sub_category_filter layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class OptionRowBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public final LinearLayout leftLayout;

  public final ABTextView textView;

  public final LinearLayout rightLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public OptionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, ABTextView textView, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.textView = textView;
    this.rightLayout = rightLayout;
  }

  /**
   * Inflates item_sub_category_filter into root through ViewDataBinding.inflateInternal. When
   * attachToRoot is true, the new view is added to root.
   */
  public static OptionRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_sub_category_filter, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
