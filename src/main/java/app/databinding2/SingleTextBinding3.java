/*
 * Abstract binding exposing a LinearLayout container and one text view, both set once by the
 * subclass constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class SingleTextBinding3 extends ViewDataBinding {
  /**
   * Equals View.VISIBLE, which is 0.
   */
  public static final int DEFAULT_VISIBILITY = 0;

  public final LinearLayout container;
  public final ABTextView textView;

  public SingleTextBinding3(
      Object bindingComponent, View root, int localFieldCount,
      LinearLayout container, ABTextView titleView
      ) {
    super(bindingComponent, root, localFieldCount );
    this.container = container;
    // The field textView is filled from the titleView argument.
    this.textView = titleView;
  }
}
