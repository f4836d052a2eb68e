/*
 * Holds typed references to the views of a card layout (a title, an icon, a content container and
 * three text lines) so callers reach them as fields instead of looking each up by id. The class is
 * abstract, so it is built through a subclass constructor that passes the views in, and each view
 * is kept in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class CardInfoBinding extends ViewDataBinding {
  public final ABTextView titleText;

  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final ABTextView primaryText;

  public final ABTextView secondaryText;

  public final ABTextView tertiaryText;

  public CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView titleText, ImageView iconImage, LinearLayout contentLayout, ABTextView primaryText,
      ABTextView secondaryText, ABTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
