/*
 * Holds a container, a divider, a title text view, a frame and an overlay view as final fields
 * assigned once in the constructor. There is no inflate helper or dirty-flag logic here, so a
 * subclass supplies the mapped views and the binding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class LayoutBaseBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final View divider;

  public final ABTextView titleTv;

  public final FrameLayout frame;

  public final View overlay;

  public LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider, ABTextView titleTv, FrameLayout frame, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.titleTv = titleTv;
    this.frame = frame;
    this.overlay = overlay;
  }
}
