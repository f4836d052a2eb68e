/*
 * Holds typed references to the views of a chat header, including a nested ProfileCardBinding for
 * an included layout, so callers reach each child view as a field. The class is abstract and only
 * stores what a subclass constructor passes in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ChatHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ABTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ABTextView subtitleText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * An included layout is exposed as its own binding object, so its views are reached through the
   * fields of headerInclude and not directly from this class.
   */
  @NonNull
  public final ProfileCardBinding headerInclude;

  @NonNull
  public final ABTextView footerText;

  @NonNull
  public final ABTextView actionText;

  /**
   * Fields take their arguments by position: headerText fills titleText, prefixText fills
   * subtitleText, backImage fills leftImage, and messageText fills actionText.
   */
  public ChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView headerText, LinearLayout profileLayout, ABTextView prefixText, ImageView backImage,
      ImageView rightImage, ConstraintLayout headerLayout, LottieAnimationView chatAnimationView,
      ProfileCardBinding headerInclude, ABTextView tagText, ABTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = headerText;
    this.contentLayout = profileLayout;
    this.subtitleText = prefixText;
    this.leftImage = backImage;
    this.rightImage = rightImage;
    this.rootLayout = headerLayout;
    this.headerInclude = headerInclude;
    this.footerText = tagText;
    this.actionText = messageText;
  }
}
