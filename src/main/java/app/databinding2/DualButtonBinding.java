/*
 * Holds direct references to the views of one layout (two buttons, two linear containers, a
 * message text, an icon and a nested binding for an included panel), so callers reach them without
 * lookups. A subclass supplies every view to the constructor, which first passes the component,
 * root and local field count to ViewDataBinding and then stores the views, which can't be replaced
 * afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProfileBaseBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class DualButtonBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final LinearLayout primaryContainer;

  public final AppCompatButton secondaryButton;

  public final LinearLayout secondaryContainer;

  public final ABTextView messageText;

  /**
   * This is a nested binding rather than a view, so the panel's own views are reached through it.
   */
  public final ProfileBaseBinding contentPanel;

  public final ImageView iconView;

  public DualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, LinearLayout primaryContainer,
      AppCompatButton secondaryButton, LinearLayout secondaryContainer, ABTextView messageText,
      ProfileBaseBinding contentPanel, ImageView iconView, ABTextView extraTextOne,
      ABTextView extraTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.primaryContainer = primaryContainer;
    this.secondaryButton = secondaryButton;
    this.secondaryContainer = secondaryContainer;
    this.messageText = messageText;
    this.contentPanel = contentPanel;
    this.iconView = iconView;
  }
}
