/*
 * Abstract data-binding base for a row that stores an ImageView and an ABTextView in public final
 * fields. A subclass passes both views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ABTextView textView;

  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ABTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }
}
