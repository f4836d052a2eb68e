/*
 * Abstract binding base that exposes six views of a form row as public final fields, filled in
 * once by its constructor, and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startIcon;
  @NonNull
  public final TextInputEditText inputField;
  @NonNull
  public final View dividerView;
  @NonNull
  public final ImageView endIcon;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final ImageView trailingIcon;

  /**
   * Forwards the component, root and localFieldCount to ViewDataBinding, which sizes its table of
   * observed fields by that count. It then stores each view as handed in, so a subclass must pass
   * the arguments in this parameter order.
   */
  public FormBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final ImageView startIcon, final TextInputEditText inputField,
      final View dividerView, final ImageView endIcon, final RelativeLayout container,
      final LinearLayout root2, final ImageView trailingIcon) {
    super(bindingComponent, root, localFieldCount);
    this.startIcon = startIcon;
    this.inputField = inputField;
    this.dividerView = dividerView;
    this.endIcon = endIcon;
    this.container = container;
    this.trailingIcon = trailingIcon;
  }

}
