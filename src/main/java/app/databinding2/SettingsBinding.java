/*
 * Abstract base for a settings-style screen that keeps eight of its parts in public final fields,
 * including an included ImageHeaderBinding and two switches. Subclasses pass every part through
 * the constructor. The static inflate method builds a concrete binding from the
 * fragment_create_poll layout with the default binding component.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.syvedex.uikit.views.ABEditTextBorder;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.DragLinearLayout;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A public constant that is not referenced in this class's own code.
   */
  public static final int DEFAULT_VALUE = 0;
  @androidx.annotation.NonNull
  public final Group groupLayout;
  @androidx.annotation.NonNull
  public final DragLinearLayout dragLayout;
  /**
   * This is the binding of an included layout, not a View, so callers reach the header's views
   * through it.
   */
  @androidx.annotation.NonNull
  public final ImageHeaderBinding headerBinding;
  @androidx.annotation.NonNull
  public final ABProgressView progressView;
  @androidx.annotation.NonNull
  public final ABEditTextBorder borderedInput;
  /**
   * One of two SwitchCompat fields. switchTwo is passed right after it and is the same type, so
   * argument order is what tells them apart.
   */
  @androidx.annotation.NonNull
  public final SwitchCompat switchOne;
  @androidx.annotation.NonNull
  public final SwitchCompat switchTwo;
  @androidx.annotation.NonNull
  public final ABToolbar toolbar;

  public SettingsBinding(@androidx.annotation.NonNull java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull android.view.View _root, int _localFieldCount,
      @androidx.annotation.NonNull Group groupLayout, @androidx.annotation.NonNull View dotOne,
      @androidx.annotation.NonNull ABTextView labelOne,
      @androidx.annotation.NonNull View divider, @androidx.annotation.NonNull DragLinearLayout dragLayout,
      @androidx.annotation.NonNull ImageHeaderBinding headerBinding,
      @androidx.annotation.NonNull ABTextView textTos,
      @androidx.annotation.NonNull ABTextView descriptionText,
      @androidx.annotation.NonNull ABTextView footerText,
      @androidx.annotation.NonNull ABProgressView progressView,
      @androidx.annotation.NonNull ABEditTextBorder borderedInput,
      @androidx.annotation.NonNull SwitchCompat switchOne,
      @androidx.annotation.NonNull SwitchCompat switchTwo,
      @androidx.annotation.NonNull ABToolbar toolbar) {
    // Must run before any field is set. It hands the binding component, root and local field count
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayout = groupLayout;
    this.dragLayout = dragLayout;
    this.headerBinding = headerBinding;
    this.progressView = progressView;
    this.borderedInput = borderedInput;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.toolbar = toolbar;
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal, together with the fixed layout
   * resource and DataBindingUtil's default component.
   */
  public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_create_poll, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
