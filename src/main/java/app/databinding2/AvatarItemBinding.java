/*
 * Holds typed references to the views of an avatar row, so callers reach them as fields rather
 * than by searching the view tree. The class is abstract and only stores what a subclass passes to
 * its constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

  /**
   * Set in the static block rather than inline, so it is not a compile-time constant and other
   * classes read it at run time instead of copying it in.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ABTextView nameText;

  @NonNull
  public final ImageView avatarBadge;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ABTextView dateText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ABTextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments map to fields by position, not by name: captionText fills nameText, nameText fills
   * dateText, and imageView fills avatarImage.
   */
  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView avatarImage, ABTextView captionText, ImageView badgeImage,
      CircleImageView imageView, ABTextView nameText, ImageView statusImage,
      LinearLayout textLayout, ABTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = itemLayout;
    this.iconImage = avatarImage;
    this.nameText = captionText;
    this.avatarBadge = badgeImage;
    this.avatarImage = imageView;
    this.dateText = nameText;
    this.statusIcon = statusImage;
    this.valueText = valueText;
  }
}
