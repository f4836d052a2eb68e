/*
 * Keeps direct references to two text views and a button inside an inflated view tree. A static
 * inflate helper builds the binding from a layout resource through the data binding library's
 * default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public static final int NONE;

  public final ABTextView primaryText;

  public final ABTextView secondaryText;

  public final AppCompatButton actionButton;

  static {
    NONE = 0;
  }

  /**
   * The rootLayout argument is accepted but not kept in any field. The other three views are
   * stored exactly as passed.
   */
  public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView primaryText, ABTextView secondaryText, LinearLayout rootLayout,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionButton = actionButton;
  }

  /**
   * Delegates to inflateInternal with the fragment_gallery_picker layout; attachToRoot decides
   * whether the new tree is added to root.
   */
  public static ActionButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_gallery_picker, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
