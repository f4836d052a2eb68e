/*
 * Abstract binding base that exposes a LinearLayout container, a label and an icon as public final
 * fields, each set once through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ABTextView labelView;
  @NonNull
  public final ImageView iconView;
  public static final int labelIndex = 0;

  /**
   * Passes the component, root and localFieldCount up to ViewDataBinding before it stores the
   * three views. The views are stored in the same order as the parameters.
   */
  public ImageLabelBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final LinearLayout container, final ABTextView labelView,
      final ImageView iconView) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.labelView = labelView;
    this.iconView = iconView;
  }

}
