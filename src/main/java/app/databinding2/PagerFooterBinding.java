/*
 * Holds typed references to a pager layout with header and subtitle text, a next button and a
 * button container. A subclass supplies the views, and this class declares no inflate method.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ABViewPager;

public abstract class PagerFooterBinding extends ViewDataBinding {
  /**
   * The skipButton parameter is accepted but not stored in any field.
   */
  public PagerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView headerText, ABButton nextButton, LinearLayout buttonContainer,
      ABTextView skipButton, ABTextView subtitleText, ABViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.nextButton = nextButton;
    this.buttonContainer = buttonContainer;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  public final ABTextView headerText;

  public final ABButton nextButton;

  public final LinearLayout buttonContainer;

  public final ABTextView subtitleText;

  public final ABViewPager pager;
}
