/*
 * Abstract data-binding base that stores an ImageView, an ABTextView and their RelativeLayout
 * container in public final fields. A subclass passes in the views it found in the inflated
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageTextContainerBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ABTextView textView;

  public final RelativeLayout containerLayout;

  /**
   * The first three arguments go to ViewDataBinding unchanged.
   */
  public ImageTextContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ABTextView textView, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.containerLayout = containerLayout;
  }
}
