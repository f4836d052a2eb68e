/*
 * Abstract binding exposing a container and its label view, with a static inflate that creates the
 * concrete binding for one option-item layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class LabelTextBinding extends ViewDataBinding {
  /**
   * Equals View.VISIBLE, which is 0.
   */
  public static final int DEFAULT_VISIBILITY = 0;

  public final LinearLayout container;
  public final ABTextView labelView;

  public LabelTextBinding(
      Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, ABTextView labelView
      ) {
    super(bindingComponent, root, localFieldCount );
    this.container = container;
    this.labelView = labelView;
  }

  /**
   * Inflates item_choose_exam_option through ViewDataBinding.inflateInternal with the default
   * DataBindingComponent. attachToRoot decides whether the new view is added to root.
   */
  public static LabelTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_choose_exam_option, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
