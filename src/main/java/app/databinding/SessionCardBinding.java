/*
 * Abstract data-binding base for a session card that stores nine views in public final fields.
 * These are two ConstraintLayouts, a LinearLayout, an ImageView, three ABTextViews and two plain
 * Views. A subclass decides which inflated view fills each field and passes them all through one
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class SessionCardBinding extends ViewDataBinding {
  public final ConstraintLayout constraintRoot;

  public final LinearLayout linearContainer;

  public final ImageView imageView;

  public final ConstraintLayout constraintContainer;

  public final ABTextView titleView;

  public final ABTextView subtitleView;

  public final ABTextView actionView;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * The first three arguments go to ViewDataBinding. The nine views are stored in the order given,
   * and the fields never change afterwards.
   */
  public SessionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, LinearLayout linearContainer, ImageView imageView,
      ConstraintLayout constraintContainer, ABTextView titleView, ABTextView subtitleView,
      ABTextView actionView, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.linearContainer = linearContainer;
    this.imageView = imageView;
    this.constraintContainer = constraintContainer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
