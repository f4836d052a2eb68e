/*
 * Abstract binding base that exposes an image, a LinearLayout item list and a label as public
 * final fields, each set once through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout itemList;
  @NonNull
  public final ABTextView labelView;
  public static final int itemIndex = 0;

  /**
   * Forwards the first three arguments to ViewDataBinding and stores the three views in parameter
   * order.
   */
  public ImageListBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final ImageView imageView, final LinearLayout itemList,
      final ABTextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.itemList = itemList;
    this.labelView = labelView;
  }

}
