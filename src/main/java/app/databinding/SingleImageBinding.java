/*
 * Holds one ImageView as a final field, passed in by a subclass once the ViewDataBinding base
 * constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public SingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public final ImageView image;
}
