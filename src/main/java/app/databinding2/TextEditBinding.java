/*
 * Holds a LinearLayout and the edit text inside it. An inflate helper builds the binding from
 * item_choose_onboarding_option through the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class TextEditBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Because this field is named root, subclasses must write this.root wherever a parameter called
   * root is also in scope.
   */
  public final LinearLayout root;

  public final AppCompatEditText editText;

  static {
    NONE = 0;
  }

  public TextEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.editText = editText;
  }

  public static TextEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_choose_onboarding_option, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
