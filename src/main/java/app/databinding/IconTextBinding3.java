/*
 * Keeps an icon and a label view as final fields, which a subclass supplies once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class IconTextBinding3 extends ViewDataBinding {
  public IconTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ABTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public final ImageView icon;

  public final ABTextView label;
}
