/*
 * Holds the icon, row and label views of an icon row as final fields, assigned once by the
 * constructor after the ViewDataBinding base constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class IconRowBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      LinearLayout row, ABTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row = row;
    this.label = label;
  }

  public final ImageView icon;

  public final LinearLayout row;

  public final ABTextView label;
}
