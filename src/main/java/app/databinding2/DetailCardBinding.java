/*
 * Base binding that exposes six views of a card layout as public final fields: three ABTextViews,
 * two ImageViews and an AppCompatButton. The constructor hands the component, root and local field
 * count to ViewDataBinding and then stores each view from the parameter of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class DetailCardBinding extends ViewDataBinding {
  public final ABTextView titleText;

  public final AppCompatButton actionButton;

  public final ImageView iconImage;

  public final ABTextView subtitleText;

  public final ImageView badgeImage;

  public final ABTextView footerText;

  public DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView titleText, AppCompatButton actionButton, ImageView iconImage, ABTextView subtitleText,
      ImageView badgeImage, ABTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.footerText = footerText;
  }
}
