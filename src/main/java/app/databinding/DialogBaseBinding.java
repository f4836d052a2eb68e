/*
 * Base for dialog bindings, with three constructor shapes for three dialog layouts that differ in
 * their child views. Each shape forwards the binding component, root view and local field count to
 * ViewDataBinding. Each keeps the given root container as the single public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class DialogBaseBinding extends ViewDataBinding {
  /**
   * The top ConstraintLayout of the dialog; the subclass decides which mapped view goes here.
   */
  public final ConstraintLayout root;

  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView crossIcon, ABButton negativeCta, ABButton positiveCta,
      ABTextView textTv, ABTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * In this shape the button comes first and the container second, so a subclass must pass the
   * container in that position.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABButton btnDialog, ConstraintLayout root, CircleImageView cimgIcon,
      LinearLayout llDialogFirst, LinearLayout llDialogSecond, ABTextView tvDialogSubtitle,
      RecyclerView tvDialogText1, RecyclerView tvDialogText2, ABTextView tvDialogTitle,
      ImageView viewDialogBackIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * Java overload resolution picks a shape from the argument list, so a subclass's argument order
   * and types must match one shape exactly.
   */
  public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ConstraintLayout cardContainer, CircleImageView cimgPixel, ImageView imgCardCross,
      ABTextView txtMessage, ImageView yellowEllipse, ImageView yellowEllipse2, ABButton btnDialog,
      LinearLayout llStats, ABButton btnSeeStats, ABTextView txtTitle, ABTextView txtCap,
      ImageView imgPinterest, ABTextView txtTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
