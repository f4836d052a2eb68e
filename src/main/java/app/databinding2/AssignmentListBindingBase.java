/*
 * An abstract binding that holds the views of one screen layout as public final fields: a toolbar,
 * a list, empty and progress views, an avatar and several text views. A subclass finds the views
 * and passes them to the constructor. The static inflate() entry point inflates the layout through
 * the data binding runtime, using the default component.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class AssignmentListBindingBase extends ViewDataBinding {
  public final ABTextView statusText;
  public final ABEmptyView emptyView;
  public final CircleImageView avatarView;
  public final ABTextView footerText;
  public final RecyclerView listView;
  public final ABTextView nameText;
  public final ABProgressView progressView;
  public final ABToolbar toolbar;
  public static final int DEFAULT_INDEX = 0;

  /**
   * Each view is stored by parameter name, not by position, and the parameter order differs from
   * the field order. A subclass must pass each view in the slot whose name matches the field it
   * should fill.
   */
  public AssignmentListBindingBase(Object component, View root, int index, ABEmptyView emptyView,
      CircleImageView avatarView, ABTextView nameText, RecyclerView listView,
      ABProgressView progressView, ABTextView statusText, ABToolbar toolbar,
      ABTextView footerText) {
    super(component, root, index);
    this.emptyView = emptyView;
    this.statusText = statusText;
    this.avatarView = avatarView;
    this.footerText = footerText;
    this.listView = listView;
    this.nameText = nameText;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  /**
   * Inflates R.layout.fragment_result_poll. If attachToRoot is true, the new view is added to
   * root; otherwise root only supplies layout parameters.
   */
  public static AssignmentListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_result_poll, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
