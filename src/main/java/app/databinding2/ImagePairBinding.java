/*
 * Base binding that exposes the left and right ImageViews of the item_grid_photo layout and offers
 * a static inflate() for it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

  public static final int DEFAULT_MODE = 0;
  public final ImageView leftImage;

  public final ImageView rightImage;

  public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  /**
   * Inflates item_grid_photo through ViewDataBinding.inflateInternal with the default component
   * from DataBindingUtil; attachToRoot decides whether the new view is added to root.
   */
  public static ImagePairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_grid_photo, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
