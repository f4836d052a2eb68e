/*
 * Abstract binding base that holds two text views, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TextPairBinding extends ViewDataBinding {

  public final ABTextView descriptionView;

  public final ABTextView titleView;

  /**
   * Takes descriptionView before titleView; TitleDescriptionBinding follows this order when it
   * passes des_tv first and title_tv second.
   */
  public TextPairBinding(final Object bindingComponent, final View root, final int localFieldCount
          , ABTextView descriptionView
          , ABTextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionView = descriptionView;
    this.titleView = titleView;
  }
}
