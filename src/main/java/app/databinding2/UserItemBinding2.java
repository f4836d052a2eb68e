/*
 * Holds the checkbox, name text and rounded avatar image of a row for subclasses and callers. The
 * constructor forwards the component, root and field count to ViewDataBinding and stores the three
 * views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public abstract class UserItemBinding2 extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ABTextView nameText;

  public final RoundedImageView avatarImage;

  public UserItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ABTextView nameText, RoundedImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
  }
}
