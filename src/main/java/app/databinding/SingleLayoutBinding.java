/*
 * Abstract binding base whose constructor takes six views of a row and stores the LinearLayout
 * root as its one public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class SingleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Forwards the component, root and localFieldCount to ViewDataBinding, then assigns rootLayout.
   */
  public SingleLayoutBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final ImageView arrowIcon, final ABTextView labelView,
      final LinearLayout rootLayout, final ImageView avatarIcon, final ImageView leftIcon,
      final ImageView rightIcon) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
  }

}
