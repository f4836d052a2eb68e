/*
 * An abstract binding that exposes an image view, a badge and two RelativeLayout containers of a
 * card layout as public final fields. The constructor assigns them once, from views a subclass has
 * already found.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
  public final ImageView badgeView;
  public final RoundedImageView imageView;
  public final RelativeLayout topContainer;
  public final RelativeLayout bottomContainer;
  public static final int DEFAULT_INDEX = 0;

  /**
   * The parameter named parent is stored in bottomContainer, while topContainer arrives
   * separately, so a subclass must keep that pairing.
   */
  public AvatarCardBinding(Object component, View root, int index, RoundedImageView imageView,
      ImageView badgeView, RelativeLayout parent, RelativeLayout topContainer) {
    super(component, root, index);
    this.badgeView = badgeView;
    this.imageView = imageView;
    this.topContainer = topContainer;
    this.bottomContainer = parent;
  }
}
