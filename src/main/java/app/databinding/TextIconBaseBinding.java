/*
 * Exposes the title, icon and call-to-action text of a header row as final fields set once by a
 * subclass. inflate builds that row from R.layout.item_feed_header with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TextIconBaseBinding extends ViewDataBinding {
  public final ABTextView titleTv;

  public final ImageView icon;

  public final ABTextView ctaTv;

  public TextIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView titleTv, ImageView icon, LinearLayout textLayout, ABTextView ctaTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.icon = icon;
    this.ctaTv = ctaTv;
  }

  public static final int DEFAULT_STATE = 0;

  public static TextIconBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Attaches the row to root only when attachToRoot is true, as LayoutInflater does.
    return inflateInternal(inflater, com.syvedex.R.layout.item_feed_header, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
