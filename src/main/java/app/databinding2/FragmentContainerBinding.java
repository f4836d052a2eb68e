/*
 * An abstract binding whose only view is a FragmentContainerView, stored once by the constructor
 * as a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public FragmentContainerBinding(Object component, View root, int index,
      FragmentContainerView fragmentContainer) {
    super(component, root, index);
    this.fragmentContainer = fragmentContainer;
  }
}
