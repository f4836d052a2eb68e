/*
 * Holds typed references to the views of a layout with two circular avatars and a connector icon
 * and label between them. A subclass locates the views and passes them to the constructor, which
 * stores them in final fields. Callers obtain an instance through inflate.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class AvatarPairBinding extends ViewDataBinding {
  public AvatarPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView leftAvatar, CircleImageView rightAvatar, ConstraintLayout root,
      ImageView connectorIcon, ABTextView connectorLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.root = root;
    this.connectorIcon = connectorIcon;
    this.connectorLabel = connectorLabel;
  }

  public static final int DEFAULT_STATE = 0;

  public final CircleImageView leftAvatar;

  public final CircleImageView rightAvatar;

  public final ConstraintLayout root;

  public final ImageView connectorIcon;

  public final ABTextView connectorLabel;

  /**
   * Inflates item_image using the library's default binding component. When attachToRoot is true,
   * the new view tree is added to root.
   */
  public static AvatarPairBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_image, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
