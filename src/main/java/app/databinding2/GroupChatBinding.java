/*
 * Exposes typed fields for a chat-like screen: an input box, an avatar, a list, two buttons, a
 * title and two progress views. The constructor stores the views a subclass passes in. The static
 * inflate method builds the binding straight from a layout resource, using the library's default
 * binding component.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABToolbar;

public abstract class GroupChatBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  public final AppCompatEditText inputText;

  public final CircleImageView avatarImage;

  public final AppCompatButton actionButton;

  public final ABButton primaryButton;

  public final ABTextView titleText;

  public final ABProgressView progressView;

  public final RecyclerView itemsList;

  public final ABProgressView sendingView;

  static {
    DEFAULT_STATE = 0;
  }

  /**
   * The parameter order differs from the field order, so a subclass must pass views in this
   * signature's order. Swapping two views of the same type, such as the two progress views, still
   * compiles but binds the wrong view.
   */
  public GroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputText, CircleImageView avatarImage, RecyclerView itemsList,
      AppCompatButton actionButton, ABButton primaryButton, ABTextView titleText,
      ABProgressView progressView, ABProgressView sendingView, ABToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.avatarImage = avatarImage;
    this.itemsList = itemsList;
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.progressView = progressView;
    this.sendingView = sendingView;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. Either way, the returned binding
   * wraps the newly inflated layout.
   */
  public static GroupChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_showcase_review, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
