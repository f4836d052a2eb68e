package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ui.ABRatingCountBar;

/**
 * Abstract holder for two buttons, a starBar of type FormHeaderItemBinding and an ABRatingCountBar. All
 * four fields are final and set only here.
 */
public abstract class RatingBinding extends ViewDataBinding {
  public final ABButton firstButton;

  public final ABButton secondButton;

  public final FormHeaderItemBinding starBar;

  public final ABRatingCountBar ratingCountBar;

  public RatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ABButton firstButton, ABButton secondButton, FormHeaderItemBinding starBar,
      ABRatingCountBar ratingCountBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.starBar = starBar;
    this.ratingCountBar = ratingCountBar;
  }
}
