/*
 * Abstract base binding that holds public final references to five views of a form layout. The
 * subclass constructor sets them once from its mapped bindings array, and the class adds no
 * binding logic of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEditText;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class FormBaseBinding extends ViewDataBinding {
  public final ABButton actionButton;
  public final CircleImageView avatarImage;
  public final ABEditText editText;
  public final ProgressBar progressBar;
  public final ABTextView titleView;

  public FormBaseBinding(
      Object bindingComponent, View root, int localFieldCount,
      ProgressBar progressBar, ABTextView titleView,
      ABEditText editText, CircleImageView avatarImage, ABButton actionButton,
      Toolbar toolbar
      ) {
    // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    // The view references below are assigned once and never change.
    super(bindingComponent, root, localFieldCount );
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.editText = editText;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
  }
}
