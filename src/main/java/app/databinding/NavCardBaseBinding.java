/*
 * Exposes the views of a navigation card as final fields assigned once by a subclass constructor:
 * root and card containers, title and description texts, a left icon and a navigate button.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class NavCardBaseBinding extends ViewDataBinding {
  /**
   * root and cardContainer are both ConstraintLayouts, so a subclass can pass them in either
   * position without a compile error. Which view each one holds is decided there.
   */
  public final ConstraintLayout root;

  public final ABTextView titleTv;

  public final ImageView leftIcon;

  public final ImageButton navigateButton;

  public final ConstraintLayout cardContainer;

  public final ABTextView descTv;

  public NavCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ABTextView titleTv, ImageView leftIcon, ImageButton navigateButton,
      ConstraintLayout cardContainer, ABTextView descTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleTv = titleTv;
    this.leftIcon = leftIcon;
    this.navigateButton = navigateButton;
    this.cardContainer = cardContainer;
    this.descTv = descTv;
  }
}
