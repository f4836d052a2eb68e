/*
 * Abstract data-binding base for a profile header that stores name, subtitle and action
 * ABTextViews, an avatar ImageView and an info LinearLayout in public final fields. A subclass
 * passes these views in after mapping its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  /**
   * Assigned 0 in the static initializer below.
   */
  public static final int DEFAULT_VALUE;

  public final ABTextView nameView;

  public final ImageView avatarView;

  public final ABTextView subtitleView;

  public final LinearLayout infoLayout;

  public final ABTextView actionView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The first three arguments go to ViewDataBinding unchanged.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView nameView, ImageView avatarView, ABTextView subtitleView, LinearLayout infoLayout,
      ABTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.subtitleView = subtitleView;
    this.infoLayout = infoLayout;
    this.actionView = actionView;
  }
}
