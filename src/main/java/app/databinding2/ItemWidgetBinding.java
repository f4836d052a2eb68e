/*
 * Abstract binding that holds five views of a widget item, namely an icon, a title, an image, a
 * container and a subtitle. The constructor stores them as public final fields for callers to use
 * directly. Its static inflate builds the item_widget layout with the default binding component.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWidgetBinding extends ViewDataBinding {

  public ItemWidgetBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.ImageView icon
      , com.syvedex.uikit.views.ABTextView title
      , android.widget.ImageView image
      , androidx.constraintlayout.widget.ConstraintLayout container
      , com.syvedex.uikit.views.ABTextView subtitle
      ) {
    super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.image = image;
        this.container = container;
        this.subtitle = subtitle;
  }

  public static final int GET_DEFAULT_VARIANT = 0;
      public final android.widget.ImageView icon;
      public final com.syvedex.uikit.views.ABTextView title;
      public final android.widget.ImageView image;
      public final androidx.constraintlayout.widget.ConstraintLayout container;
      public final com.syvedex.uikit.views.ABTextView subtitle;

  public static ItemWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the view is not added to root, and root only supplies the layout
    // params.
    return inflateInternal(inflater, com.syvedex.R.layout.item_widget, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
