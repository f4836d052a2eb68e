/*
 * Holds final references to the views of one layout (two images, a button, a ConstraintLayout
 * container and a label). A subclass constructor assigns each reference once, after the component,
 * root and local field count have been passed to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class ImageCardBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ABButton actionButton;

  public final ImageView badge;

  public final ConstraintLayout container;

  public final ABTextView label;

  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ABButton actionButton, ImageView badge, ConstraintLayout container,
      ABTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.actionButton = actionButton;
    this.badge = badge;
    this.container = container;
    this.label = label;
  }
}
