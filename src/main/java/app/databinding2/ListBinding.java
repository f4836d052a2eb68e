/*
 * Abstract binding that exposes six views of a list screen: a button, an empty view, a title, a
 * subtitle, a container and a RecyclerView. It declares no inflate helper, so the views come only
 * through a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

  public ListBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatButton button
      , com.syvedex.uikit.views.ABEmptyView emptyView
      , com.syvedex.uikit.views.ABTextView title
      , com.syvedex.uikit.views.ABTextView subtitle
      , android.widget.LinearLayout container
      , androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
    // Each view is stored as given, so a null argument stays null in its field.
    super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.emptyView = emptyView;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.recyclerView = recyclerView;
  }

      public final androidx.appcompat.widget.AppCompatButton button;
      public final com.syvedex.uikit.views.ABEmptyView emptyView;
      public final com.syvedex.uikit.views.ABTextView title;
      public final com.syvedex.uikit.views.ABTextView subtitle;
      public final android.widget.LinearLayout container;
      public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
