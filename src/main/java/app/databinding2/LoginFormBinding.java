/*
 * An abstract binding holding two AppCompatEditText fields, a progress view and a toolbar, all
 * stored once by the constructor. inflate() builds it from
 * R.layout.fragment_chat_room_template_detail using the default binding component.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class LoginFormBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  public final AppCompatEditText firstEditText;
  public final AppCompatEditText secondEditText;
  public final ABProgressView progressView;
  public final ABToolbar toolbar;

  public LoginFormBinding(Object component, View root, int index,
      AppCompatEditText firstEditText, AppCompatEditText secondEditText,
      ABProgressView progressView, ABToolbar toolbar) {
    super(component, root, index);
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  /**
   * If attachToRoot is false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  public static LoginFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_chat_room_template_detail, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
