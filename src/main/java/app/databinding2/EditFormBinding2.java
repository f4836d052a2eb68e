/*
 * Holds public references to the views of an edit form, so subclasses and callers can reach each
 * one directly. The constructor passes the component, root view and local field count up to
 * ViewDataBinding, then copies view arguments into final fields; it does no binding work itself.
 * Concrete subclasses supply the mapped views and implement the abstract rebind, pending-check,
 * variable and field-change methods that ViewDataBinding declares.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImageRowBaseBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CustomSpinner;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class EditFormBinding2 extends ViewDataBinding {
  public final ABTextView titleText;

  public final ABEditText emailEdit;

  public final ABEditText passwordEdit;

  public final View divider;

  public final RelativeLayout formContainer;

  public final CustomSpinner countrySpinner;

  public final ABEditText phoneEdit;

  public final ABButton submitButton;

  public final View separatorView;

  public final ABEditText nameEdit;

  public final AppCompatCheckBox rememberCheckBox;

  public final ImageView avatarImage;

  public final View dividerBottom;

  public final ImageView logoImage;

  /**
   * Unlike the other fields, this holds a binding object rather than a View, so the views of the
   * included row are reached through its own fields.
   */
  public final ImageRowBaseBinding captchaView;

  public final ABEditText codeEdit;

  public final ProgressBar loadingBar;

  public final AppCompatCheckBox agreeCheckBox;

  public final ImageView iconImage;

  public final View bottomDivider;

  public final AppCompatSpinner categorySpinner;

  public final ABEditText notesEdit;

  public final LinearLayout footerLayout;

  public final ABToolbar toolbar;

  /**
   * Arguments are matched by position only. Six parameters are ABEditText, four are ImageView and
   * four are plain View, so swapping two of the same type still compiles but wires the wrong view
   * to a field.
   */
  public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView titleText, ABEditText emailEdit, ABEditText passwordEdit, View divider,
      RelativeLayout formContainer, CustomSpinner countrySpinner, ABEditText phoneEdit,
      ABButton submitButton, View separatorView, RelativeLayout topLayout, ImageView topImage,
      ABEditText nameEdit, AppCompatCheckBox rememberCheckBox, ImageView avatarImage,
      View dividerBottom, ImageView logoImage, ImageRowBaseBinding captchaView, NestedScrollView scrollView,
      ABEditText codeEdit, ProgressBar loadingBar, AppCompatCheckBox agreeCheckBox,
      ImageView iconImage, LinearLayout headerLayout, View bottomDivider,
      RelativeLayout bottomLayout, AppCompatSpinner categorySpinner, ABEditText notesEdit,
      LinearLayout footerLayout, ABToolbar toolbar, LinearLayout extraLayout) {
    // Java runs this superclass call before any assignment below, so every field here is null
    // while ViewDataBinding's constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.emailEdit = emailEdit;
    this.passwordEdit = passwordEdit;
    this.divider = divider;
    this.formContainer = formContainer;
    this.countrySpinner = countrySpinner;
    this.phoneEdit = phoneEdit;
    this.submitButton = submitButton;
    this.separatorView = separatorView;
    this.nameEdit = nameEdit;
    this.rememberCheckBox = rememberCheckBox;
    this.avatarImage = avatarImage;
    this.dividerBottom = dividerBottom;
    this.logoImage = logoImage;
    this.captchaView = captchaView;
    this.codeEdit = codeEdit;
    this.loadingBar = loadingBar;
    this.agreeCheckBox = agreeCheckBox;
    this.iconImage = iconImage;
    this.bottomDivider = bottomDivider;
    this.categorySpinner = categorySpinner;
    this.notesEdit = notesEdit;
    this.footerLayout = footerLayout;
    this.toolbar = toolbar;
  }
}
