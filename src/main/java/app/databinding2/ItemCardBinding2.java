/*
 * Base binding that exposes ten members of a card layout as public final fields: a
 * ConstraintLayout, two LinearLayouts, four ABTextViews, an ImageView, a RoundedImageView and a
 * nested SingleLayoutBinding. The constructor forwards the component, root and local field count
 * to ViewDataBinding and assigns each field from the parameter of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.SingleLayoutBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public abstract class ItemCardBinding2 extends ViewDataBinding {
  /**
   * Set from the root parameter, not from _root; getRoot() returns the view passed to
   * ViewDataBinding as _root.
   */
  public final ConstraintLayout root;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final ABTextView titleText;

  public final ABTextView subtitleText;

  public final ImageView thumbnail;

  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  public final SingleLayoutBinding avatar;

  public final RoundedImageView photo;

  public final ABTextView priceText;

  public final ABTextView dateText;

  public ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, LinearLayout contentLayout, LinearLayout layout, ABTextView extraText,
      View extraView, LinearLayout footerLayout, ABTextView titleText, ABTextView subtitleText,
      View extraView2, ImageView thumbnail, ImageView extraImage, SingleLayoutBinding avatar,
      RoundedImageView photo, ABTextView priceText, ABTextView dateText, ABTextView extraText2,
      ImageView extraImage2, View extraView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.thumbnail = thumbnail;
    this.avatar = avatar;
    this.photo = photo;
    this.priceText = priceText;
    this.dateText = dateText;
  }
}
