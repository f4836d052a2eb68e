/*
 * Abstract data-binding base that stores an ImageView and an ABTextView in public final fields.
 * Both views are supplied by a subclass after it maps the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final ABTextView textView;

  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ABTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
