/*
 * Gives typed access to a list screen's views: an action button, two texts, a content layout, a
 * RecyclerView, a progress view and a toolbar. inflate() builds the fragment_my_port_folio layout
 * through inflateInternal with the default binding component and returns its binding. The
 * constructor copies each argument into the final field of the same name, one to one.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class ListWithProgressBinding extends ViewDataBinding {

  /**
   * Assigned 0 in the static block rather than inline, so it is read at run time and never copied
   * into other classes as a constant.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ABTextView titleText;

  @NonNull
  public final ABTextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ABProgressView progressView;

  @NonNull
  public final ABToolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListWithProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ABTextView titleText, ABTextView subtitleText,
      LinearLayout contentLayout, RecyclerView listView, ABProgressView progressView,
      ABToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, the caller must add the returned binding's root view to a parent;
   * root then only supplies layout params and may be null.
   */
  public static ListWithProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_my_port_folio, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
