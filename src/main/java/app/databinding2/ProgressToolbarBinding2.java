/*
 * Abstract binding holding an edit text, a progress view and a toolbar for its subclass, each set
 * once at construction.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ProgressToolbarBinding2 extends ViewDataBinding {
  public static final int NONE = 0;

  public final AppCompatEditText editText;
  public final ABProgressView progressView;
  public final ABToolbar toolbar;

  public ProgressToolbarBinding2(
      Object bindingComponent, View root, int localFieldCount,
      AppCompatEditText editText, ABProgressView progressBar, ABProgressView abProgressView,
      ABToolbar toolbar
      ) {
    // Passes localFieldCount on so ViewDataBinding can size its observed-field table.
    super(bindingComponent, root, localFieldCount );
    this.editText = editText;
    // The field is filled from the abProgressView argument, the second of the two ABProgressView
    // parameters.
    this.progressView = abProgressView;
    this.toolbar = toolbar;
  }
}
