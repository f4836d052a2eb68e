/*
 * Exposes typed fields for a list row with a leading image, a trailing image, a label and their
 * container. The constructor assigns each field once from the views a subclass passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ListItemMediaBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final ImageView leadingImage;

  public final LinearLayout container;

  public final ImageView trailingImage;

  public final ABTextView labelText;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * Both images are ImageView parameters, so callers must keep the order leading image, container,
   * trailing image for each image to land in the right field.
   */
  public ListItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingImage, LinearLayout container, ImageView trailingImage, ABTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingImage = leadingImage;
    this.container = container;
    this.trailingImage = trailingImage;
    this.labelText = labelText;
  }
}
