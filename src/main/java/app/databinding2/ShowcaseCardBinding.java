/*
 * Holds final references to a showcase card's frame, title and subtitle texts, rounded image,
 * Lottie animation view and call-to-action text. The constructor forwards the tree to the library
 * superclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ShowcaseCardBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ABTextView titleText;

  public final RoundedImageView imageView;

  public final LottieAnimationView animationView;

  public final ABTextView subtitleText;

  public final ABTextView ctaText;

  /**
   * The imageContainer argument is accepted but not stored. The other six views go into the fields
   * of the same name, so callers must pass them in this exact order.
   */
  public ShowcaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageContainer, FrameLayout container, ABTextView titleText,
      RoundedImageView imageView, LottieAnimationView animationView, ABTextView subtitleText,
      ABTextView ctaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.imageView = imageView;
    this.animationView = animationView;
    this.subtitleText = subtitleText;
    this.ctaText = ctaText;
  }
}
