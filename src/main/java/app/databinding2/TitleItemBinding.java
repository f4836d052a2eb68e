/*
 * Holds typed references to an item's ConstraintLayout root, icon image and title text. The
 * abstract class only stores what a subclass constructor passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TitleItemBinding extends ViewDataBinding {

  /**
   * Assigned in the static block, so it is a run-time value rather than an inlined constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ABTextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Matched by position: instructionItem fills rootLayout, unlockImage fills iconImage, and
   * workshopTitle fills titleText.
   */
  public TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout instructionItem, ABTextView instructionText, ImageView unlockImage,
      ABTextView workshopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = instructionItem;
    this.iconImage = unlockImage;
    this.titleText = workshopTitle;
  }
}
