package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ABViewPager;
import com.syvedex.uikit.views.CircleImageView;

/**
 * Base for the profile setup binding. Holds final references to views handed in by a subclass, set
 * once in the constructor. The two pagers are kept as separate fields.
 */
public abstract class ProfileSetupBinding extends ViewDataBinding {
  public ProfileSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatarContainer, AppCompatEditText bio, CircleImageView cameraIcon,
      View helpIcon, LinearLayout main, ImageView mainImage, ABTextView mainTitle, ABViewPager pager1,
      ABViewPager pager2, LinearLayout photoWrapper, ABTextView secondaryText, ABTextView subtitle, CircleImageView subtitleImage,
      ABTextView success, ABTextView termsPrivacy) {
    // _localFieldCount sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarContainer = avatarContainer;
    this.bio = bio;
    this.cameraIcon = cameraIcon;
    this.main = main;
    this.mainImage = mainImage;
    this.mainTitle = mainTitle;
    this.pager1 = pager1;
    this.pager2 = pager2;
    this.secondaryText = secondaryText;
    this.subtitle = subtitle;
    this.subtitleImage = subtitleImage;
    this.success = success;
    this.termsPrivacy = termsPrivacy;
  }

  public static final int DEFAULT_STATE = 0;

  public final LinearLayout avatarContainer;

  public final AppCompatEditText bio;

  public final CircleImageView cameraIcon;

  public final LinearLayout main;

  public final ImageView mainImage;

  public final ABTextView mainTitle;

  public final ABViewPager pager1;

  public final ABViewPager pager2;

  public final ABTextView secondaryText;

  public final ABTextView subtitle;

  public final CircleImageView subtitleImage;

  public final ABTextView success;

  public final ABTextView termsPrivacy;

  public static ProfileSetupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_showcase, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
