/*
 * Holds final references to fifteen widgets of a form screen, picked out of a longer constructor
 * argument list. It also has an inflate helper that builds the binding from the
 * fragment_link_creation layout through the default component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABPhoneView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class FormBinding extends ViewDataBinding {
  public static final int NONE;

  public final ABButton submitButton;

  public final ABTextView titleText;

  public final ImageView closeIcon;

  public final ABTextView subtitleText;

  public final ABEditText emailEdit;

  public final ABTextView errorText;

  public final ABEditText passwordEdit;

  public final ABPhoneView phoneView;

  public final ABTextView forgotText;

  public final SwitchCompat rememberSwitch;

  public final Group optionsGroup;

  public final ABTextView helperText;

  public final ABToolbar toolbar;

  public final ABTextView footerText;

  public final ABTextView linkText;

  static {
    NONE = 0;
  }

  /**
   * Arguments are positional. titleText is filled from passwordWeak and closeIcon from
   * rememberImage, and every other field takes the argument with its own name. gap1, currentImg,
   * doNotForget, changeAccountImage, gap2, gap3, doneImage and doneImage2 are not kept. Callers
   * must keep this exact order: the fourth view argument, for example, ends up in titleText.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABButton submitButton, View gap1, ImageView currentImg, ABTextView passwordWeak,
      ImageView rememberImage, ABTextView doNotForget, ImageView changeAccountImage,
      ABTextView subtitleText, ABEditText emailEdit, ABTextView errorText, ABEditText passwordEdit,
      ABPhoneView phoneView, ABTextView forgotText, ABTextView gap2, ABTextView gap3,
      SwitchCompat rememberSwitch, Group optionsGroup, ABTextView helperText, ABToolbar toolbar,
      ImageView doneImage, ABTextView footerText, ImageView doneImage2, ABTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleText = passwordWeak;
    this.closeIcon = rememberImage;
    this.subtitleText = subtitleText;
    this.emailEdit = emailEdit;
    this.errorText = errorText;
    this.passwordEdit = passwordEdit;
    this.phoneView = phoneView;
    this.forgotText = forgotText;
    this.rememberSwitch = rememberSwitch;
    this.optionsGroup = optionsGroup;
    this.helperText = helperText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.linkText = linkText;
  }

  /**
   * Forwards attachToRoot and the default component to inflateInternal together with
   * fragment_link_creation.
   */
  public static FormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_link_creation, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
