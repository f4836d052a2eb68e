/*
 * Exposes the views of a chat bubble layout as public final fields: body, meta and status text, a
 * badge icon, an actions row, a footer block, a reply button and a nested avatar binding. A
 * subclass locates the views and hands them to the constructor. This class declares no inflate
 * method, so an instance always comes from a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.SingleLayoutBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.tylersuehr.bubbles.BubbleLayout;

public abstract class ChatBubbleBinding extends ViewDataBinding {
  /**
   * Runs the ViewDataBinding constructor first, then copies the views into fields. Views are
   * matched by position, so a subclass must pass each one in exactly this sequence after the
   * binding component, root view and local field count.
   */
  public ChatBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon, ABTextView body, LinearLayout bubbleContainer,
      RelativeLayout contentLayout, ABTextView footer, LottieAnimationView lottieAnimation,
      ABTextView meta, ABTextView metaSecondary, View moreShadow, BubbleLayout root,
      ABTextView status, View actionBarrier, LinearLayout actionsContainer,
      ImageView actionsIcon, ImageView avatarImage, SingleLayoutBinding avatarLayout,
      ImageView avatarStatus, ImageView borderMask, ABTextView footerLabel,
      ABTextView footerTitle, ABTextView footerSubtitle, LinearLayout footerValueContainer,
      ABButton replyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.body = body;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.meta = meta;
    this.root = root;
    this.status = status;
    this.actionsContainer = actionsContainer;
    this.avatarLayout = avatarLayout;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.footerValueContainer = footerValueContainer;
    this.replyButton = replyButton;
  }

  public final ImageView badgeIcon;

  public final ABTextView body;

  public final RelativeLayout contentLayout;

  public final ABTextView footer;

  public final ABTextView meta;

  public final BubbleLayout root;

  public final ABTextView status;

  public final LinearLayout actionsContainer;

  /**
   * Unlike the other fields, this one is typed as SingleLayoutBinding rather than as a View. Its
   * views are reached through that object's own fields.
   */
  public final SingleLayoutBinding avatarLayout;

  public final ABTextView footerTitle;

  public final ABTextView footerSubtitle;

  public final LinearLayout footerValueContainer;

  public final ABButton replyButton;
}
