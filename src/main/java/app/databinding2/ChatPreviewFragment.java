/*
 * Holds typed references to the views of the bottom_sheet_rating_detail layout: title and
 * subtitle, a tags row, a description, a photo, a service summary with a price, a comment input
 * with a rating bar, and save and back buttons. The class only stores the views and sets no values
 * on them. Two static inflate methods create it; one can attach the result to a parent, and the
 * other always returns a detached tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABRatingBar;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ChatPreviewFragment extends ViewDataBinding {
  /**
   * Views are matched by position, so a subclass has to supply each slot in exactly this order.
   * Several parameters are accepted here without being kept in a field.
   */
  public ChatPreviewFragment(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ABTextView title, ABTextView subtitle, LinearLayout tagsContainer,
      View commentDivider, ABTextView descriptionLabel, ABTextView descriptionText,
      CircleImageView photo, FlexboxLayout serviceTagLayout, ABTextView commentCount,
      AppCompatEditText commentInput, ABTextView commentLabel, ABRatingBar ratingBar,
      ABButton saveButton, ABButton backButton, ABTextView servicePrice, ABTextView serviceTitle,
      ABTextView serviceWorkshopTag, ABTextView serviceLabel, ABTextView trustMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.tagsContainer = tagsContainer;
    this.commentDivider = commentDivider;
    this.descriptionLabel = descriptionLabel;
    this.descriptionText = descriptionText;
    this.photo = photo;
    this.serviceTagLayout = serviceTagLayout;
    this.commentInput = commentInput;
    this.ratingBar = ratingBar;
    this.saveButton = saveButton;
    this.backButton = backButton;
    this.servicePrice = servicePrice;
    this.trustMessage = trustMessage;
  }

  public static final int DEFAULT_STATE = 0;

  public final LinearLayout root;

  public final ABTextView title;

  public final ABTextView subtitle;

  public final LinearLayout tagsContainer;

  public final View commentDivider;

  public final ABTextView descriptionLabel;

  public final ABTextView descriptionText;

  public final CircleImageView photo;

  public final FlexboxLayout serviceTagLayout;

  public final AppCompatEditText commentInput;

  public final ABRatingBar ratingBar;

  public final ABButton saveButton;

  public final ABButton backButton;

  public final ABTextView servicePrice;

  public final ABTextView trustMessage;

  /**
   * Inflates the layout with the default binding component. When attachToRoot is false, root only
   * supplies layout parameters and the returned tree stays unattached.
   */
  public static ChatPreviewFragment inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.bottom_sheet_rating_detail, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, which gives a standalone view tree that the caller must attach
   * itself.
   */
  public static ChatPreviewFragment inflate(android.view.LayoutInflater inflater) {
    return inflateInternal(inflater, com.syvedex.R.layout.bottom_sheet_rating_detail, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
