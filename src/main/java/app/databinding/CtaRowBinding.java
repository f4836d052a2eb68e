/*
 * Abstract data-binding base for a call-to-action row that stores a ConstraintLayout, an
 * ABIconButton and two ABTextViews in public final fields. A generated subclass finds these views
 * in the inflated layout and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABIconButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class CtaRowBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ABIconButton actionButton;

  public final ABTextView titleView;

  public final ABTextView subtitleView;

  /**
   * The first three arguments go to ViewDataBinding. The LinearLayout argument is accepted but not
   * stored.
   */
  public CtaRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ABIconButton actionButton, LinearLayout layout,
      ABTextView titleView, ABTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
