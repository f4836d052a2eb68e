/*
 * An abstract binding whose single field is an ABProgressView, assigned once by the constructor
 * after the superclass records the component, root and index.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;

public abstract class ProgressViewBinding extends ViewDataBinding {
  public final ABProgressView progressView;

  public ProgressViewBinding(Object component, View root, int index,
      ABProgressView progressView) {
    super(component, root, index);
    this.progressView = progressView;
  }
}
