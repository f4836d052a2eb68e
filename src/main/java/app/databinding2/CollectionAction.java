/*
 * Holds final references to a name, avatar, bio and count view inside a bound layout. The
 * constructor passes the tree to the library superclass and stores the four views exactly as
 * given.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class CollectionAction extends ViewDataBinding {
  public final ABTextView nameText;

  public final ImageView avatarImage;

  public final ABTextView bioText;

  public final ABTextView countText;

  public CollectionAction(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView nameText, ImageView avatarImage, ABTextView bioText, ABTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.bioText = bioText;
    this.countText = countText;
  }
}
