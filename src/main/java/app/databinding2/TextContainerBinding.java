/*
 * An abstract binding holding a FrameLayout container and a text view as public final fields.
 * inflate() creates it from R.layout.item_ques_count using the default binding component.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TextContainerBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final ABTextView textView;
  public static final int DEFAULT_INDEX = 0;

  public TextContainerBinding(Object component, View root, int index, FrameLayout container,
      ABTextView textView) {
    super(component, root, index);
    this.container = container;
    this.textView = textView;
  }

  /**
   * The runtime picks the concrete class for the layout. attachToRoot decides whether the new view
   * is added to root.
   */
  public static TextContainerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_ques_count, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
