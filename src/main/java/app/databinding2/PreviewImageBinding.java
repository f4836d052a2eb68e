/*
 * Holds a single typed reference to an image view, stored by the constructor from the view a
 * subclass passes in. DEFAULT_STATE is a constant 0 set in the static block.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewImageBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final ImageView imageView;

  static {
    DEFAULT_STATE = 0;
  }

  public PreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
