/*
 * Exposes the views of a detail panel as final fields for a subclass to fill in through the
 * constructor. The ViewDataBinding base constructor runs first, then each argument is copied to
 * its field once. The panel field holds a nested binding rather than a view, so the views of that
 * part are reached through it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class DetailPanelBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  /**
   * Parameters are matched by position only; several share a type (LinearLayout, ABTextView), so a
   * caller passing them out of order gets no compile error, just mismatched fields.
   */
  public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, View divider, ABTextView titleText, ABTextView subtitleText,
      ABTextView captionText, ImageButton closeButton, LinearLayout actionRow, ABTextView actionText,
      ImageRowBaseBinding panel, ConstraintLayout contentLayout, LinearLayout layout,
      ImageView iconView, ABTextView valueText, LinearLayout footer, ABTextView footerText,
      LinearLayout bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.closeButton = closeButton;
    this.actionRow = actionRow;
    this.actionText = actionText;
    this.panel = panel;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.valueText = valueText;
    this.footer = footer;
    this.footerText = footerText;
    this.bottomBar = bottomBar;
  }

  public final LinearLayout header;

  public final View divider;

  public final ABTextView titleText;

  public final ABTextView subtitleText;

  public final ABTextView captionText;

  public final ImageButton closeButton;

  public final LinearLayout actionRow;

  public final ABTextView actionText;

  /**
   * This holds an ImageRowBaseBinding object, so reach its views through panel's own fields rather
   * than by casting it to a View.
   */
  public final ImageRowBaseBinding panel;

  public final ConstraintLayout contentLayout;

  public final ImageView iconView;

  public final ABTextView valueText;

  public final LinearLayout footer;

  public final ABTextView footerText;

  public final LinearLayout bottomBar;
}
