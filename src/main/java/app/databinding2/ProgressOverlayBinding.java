/*
 * Holds a typed reference to a progress view, assigned once by the constructor from the views a
 * subclass supplies.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.syvedex.uikit.views.ABProgressView;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
  public final ABProgressView progressView;

  public ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABProgressView progressView, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }
}
