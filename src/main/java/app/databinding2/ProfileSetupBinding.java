/*
 * Holds typed references to the views of the item_showcase layout: a user header with image and
 * name, a menu option, a title, two image pagers with dot indicators, an action row, a top
 * comment, a comment input with its profile image, and a view-all link. A subclass passes the
 * views to the constructor, and the static inflate method creates an instance from that layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ABViewPager;
import com.syvedex.uikit.views.CircleImageView;

public abstract class ProfileSetupBinding extends ViewDataBinding {
  /**
   * Views are matched by position. helpIcon and photoWrapper are accepted in this list but not
   * stored in any field.
   */
  public ProfileSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, AppCompatEditText commentEditText, CircleImageView commentProfile,
      View helpIcon, LinearLayout layoutDots, ImageView menuOption, ABTextView titleText, ABViewPager showcaseImageViewPager,
      ABViewPager showcaseImageViewPagerLandscape, LinearLayout photoWrapper, ABTextView hintText, ABTextView topCommentTv, CircleImageView userImage,
      ABTextView userNameTv, ABTextView viewCommentsAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.commentEditText = commentEditText;
    this.commentProfile = commentProfile;
    this.layoutDots = layoutDots;
    this.menuOption = menuOption;
    this.titleText = titleText;
    this.showcaseImageViewPager = showcaseImageViewPager;
    this.showcaseImageViewPagerLandscape = showcaseImageViewPagerLandscape;
    this.hintText = hintText;
    this.topCommentTv = topCommentTv;
    this.userImage = userImage;
    this.userNameTv = userNameTv;
    this.viewCommentsAll = viewCommentsAll;
  }

  public static final int DEFAULT_STATE = 0;

  public final LinearLayout actionsLayout;

  public final AppCompatEditText commentEditText;

  public final CircleImageView commentProfile;

  public final LinearLayout layoutDots;

  public final ImageView menuOption;

  public final ABTextView titleText;

  /**
   * Two pagers are exposed, the second named for landscape; this class does not choose between
   * them.
   */
  public final ABViewPager showcaseImageViewPager;

  public final ABViewPager showcaseImageViewPagerLandscape;

  public final ABTextView hintText;

  public final ABTextView topCommentTv;

  public final CircleImageView userImage;

  public final ABTextView userNameTv;

  public final ABTextView viewCommentsAll;

  /**
   * Inflates item_showcase with the default binding component, attaching the result to root only
   * when attachToRoot is true.
   */
  public static ProfileSetupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_showcase, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
