/*
 * Abstract binding that exposes a title, a subtitle, a description and a round avatar as public
 * final fields. The constructor fills them once from views a subclass provides, and the class
 * declares no inflate helper.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserItemBinding extends ViewDataBinding {

  public UserItemBinding(Object bindingComponent, View root, int localFieldCount
      , com.syvedex.uikit.views.ABTextView title
      , com.syvedex.uikit.views.ABTextView subtitle
      , com.syvedex.uikit.views.ABTextView description
      , com.syvedex.uikit.views.CircleImageView avatar
      ) {
    // The root and localFieldCount go to ViewDataBinding first, and the view fields are assigned
    // after that call returns.
    super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.avatar = avatar;
  }

      public final com.syvedex.uikit.views.ABTextView title;
      public final com.syvedex.uikit.views.ABTextView subtitle;
      public final com.syvedex.uikit.views.ABTextView description;
      public final com.syvedex.uikit.views.CircleImageView avatar;
}
