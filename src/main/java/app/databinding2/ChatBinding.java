/*
 * Gives typed access to the views of a chat or feed item and inflates that layout through the data
 * binding library. inflate() hands the item_feed resource and the default binding component to
 * inflateInternal, which inflates the layout and returns its binding cast to ChatBinding. The
 * constructor copies the view references it receives into final public fields and sets no data, so
 * callers fill those views themselves after inflating. The class is abstract, so instances come
 * from inflate() or a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ABViewPager;
import com.syvedex.uikit.views.CircleImageView;
import com.airbnb.lottie.LottieAnimationView;
import com.tylersuehr.bubbles.BubbleLayout;

public abstract class ChatBinding extends ViewDataBinding {

  /**
   * Assigned 0 in the static block, which keeps it out of compile-time constant inlining, so
   * readers in other classes see it at run time.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final CircleImageView firstAvatar;

  @NonNull
  public final ABTextView firstName;

  @NonNull
  public final CircleImageView secondAvatar;

  @NonNull
  public final ABTextView secondName;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView attachmentImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout bubbleRow;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final LinearLayout composerRow;

  @NonNull
  public final ABTextView messageText;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final ABViewPager firstPager;

  @NonNull
  public final ABViewPager secondPager;

  @NonNull
  public final ABTextView timeText;

  @NonNull
  public final ABTextView dayText;

  @NonNull
  public final CircleImageView headerAvatar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ABTextView nameLabel;

  @NonNull
  public final ABTextView statusText;

  @NonNull
  public final LinearLayout footerRow;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are matched by position, not by name: for example, sendMessage is stored in
   * animationView, receivedMessage in bubbleLayout, userTagLayout in rootLayout and
   * sentMessageText2 in dayText.
   */
  public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, AppCompatEditText messageInput, CircleImageView firstUserImage,
      ABTextView firstUserName, CircleImageView secondUserImage, ABTextView secondUserName,
      View divider2, LinearLayout fullNameLayout, ImageView photoImage,
      LottieAnimationView sendMessage, LinearLayout messageLayout, BubbleLayout receivedMessage,
      LinearLayout sentDataLayout, ABTextView sentMessageText, ImageView sentMessageImage,
      ABViewPager firstUserPager, ABViewPager secondUserPager, LinearLayout timingsLayout,
      ABTextView groupStartText, ABTextView sentMessageText2, CircleImageView userImg,
      ConstraintLayout userTagLayout, ABTextView userSubTagText, ABTextView userTagText,
      LinearLayout viewLayout) {
    // super records the binding component, the root view and the number of observed local fields
    // before the view references are copied.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = messageInput;
    this.firstAvatar = firstUserImage;
    this.firstName = firstUserName;
    this.secondAvatar = secondUserImage;
    this.secondName = secondUserName;
    this.firstRow = fullNameLayout;
    this.attachmentImage = photoImage;
    this.animationView = sendMessage;
    this.bubbleRow = messageLayout;
    this.bubbleLayout = receivedMessage;
    this.composerRow = sentDataLayout;
    this.messageText = sentMessageText;
    this.sendIcon = sentMessageImage;
    this.firstPager = firstUserPager;
    this.secondPager = secondUserPager;
    this.timeText = groupStartText;
    this.dayText = sentMessageText2;
    this.headerAvatar = userImg;
    this.rootLayout = userTagLayout;
    this.nameLabel = userSubTagText;
    this.statusText = userTagText;
    this.footerRow = viewLayout;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated tree is added to root. When
   * false, root only supplies layout params, and a null root leaves the layout params from the XML
   * unapplied.
   */
  public static ChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was last set on DataBindingUtil, and null if
    // none was set.
    return inflateInternal(inflater, com.syvedex.R.layout.item_feed, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
