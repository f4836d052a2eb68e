/*
 * Base binding that exposes an ABTextView and an ABProgressView of one layout as public final
 * fields. The constructor forwards the component, root and local field count to ViewDataBinding
 * and stores both views.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public abstract class ProgressTextBinding extends ViewDataBinding {

  public final ABTextView textView;

  public final ABProgressView progressView;

  public ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView textView, FrameLayout layout, ABProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.progressView = progressView;
  }
}
