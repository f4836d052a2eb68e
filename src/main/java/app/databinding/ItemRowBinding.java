/*
 * Stores the row container, leading icon, two text views and trailing arrow of a list item as
 * final fields, set once in the constructor after the ViewDataBinding base constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ItemRowBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  /**
   * The two ABTextView and two ImageView arguments are matched by position only, so their order
   * matters.
   */
  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout row, ImageView icon, ABTextView primaryText, ABTextView secondaryText,
      ImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.arrow = arrow;
  }

  public final LinearLayout row;

  public final ImageView icon;

  public final ABTextView primaryText;

  public final ABTextView secondaryText;

  public final ImageView arrow;
}
