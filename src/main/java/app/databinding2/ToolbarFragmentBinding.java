/*
 * An abstract binding that exposes a toolbar as a public final field, set once by its constructor
 * from a view that a subclass has found.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
  public final ABToolbar toolbar;

  public ToolbarFragmentBinding(Object component, View root, int index,
      ABProgressView progressView, FragmentContainerView fragmentContainer, ABToolbar toolbar) {
    super(component, root, index);
    this.toolbar = toolbar;
  }
}
