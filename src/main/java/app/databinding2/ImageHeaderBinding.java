/*
 * Base binding whose constructor only hands the root and field count to the library; the
 * headerImage argument is not kept.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {
  public ImageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
