/*
 * Holds final references to the views of a layout with a radio group, text views, linear
 * containers, a bubble layout and a nested binding for an included layout. A subclass passes the
 * views to the constructor, which calls ViewDataBinding first and then assigns each field exactly
 * once, so the references never change afterwards.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.tylersuehr.bubbles.BubbleLayout;

import app.databinding.SingleLayoutBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  public final ABTextView titleText;

  public final BubbleLayout bubbleLayout;

  public final LinearLayout bodyContainer;

  public final ABTextView timeText;

  public final ABTextView nameText;

  public final LinearLayout optionsContainer;

  public final RadioGroup optionsGroup;

  public final ABTextView footerText;

  public final ABTextView actionText;

  /**
   * This is a nested binding rather than a view, so the included layout's own views are reached
   * through it.
   */
  public final SingleLayoutBinding avatarView;

  public final LinearLayout rootLayout;

  public final ABTextView hintText;

  public final ABTextView countText;

  public RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ABTextView titleText, LinearLayout footerLayout, ABTextView footerText, View divider,
      BubbleLayout bubbleLayout, LinearLayout bodyContainer, ABTextView timeText,
      ABTextView nameText, View optionsDivider, LinearLayout optionsContainer,
      ImageView optionsIcon, RadioGroup optionsGroup, ABTextView actionText,
      ImageView rejectedIcon, ABTextView subtitleText, SingleLayoutBinding avatarView,
      ImageView dividerIcon, ImageView arrowIcon, LinearLayout rootLayout, ABTextView badgeText,
      ABTextView countText, ABTextView timestampText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bubbleLayout = bubbleLayout;
    this.bodyContainer = bodyContainer;
    this.timeText = timeText;
    this.nameText = nameText;
    this.optionsContainer = optionsContainer;
    this.optionsGroup = optionsGroup;
    this.footerText = actionText;
    this.actionText = subtitleText;
    this.avatarView = avatarView;
    this.rootLayout = rootLayout;
    this.hintText = countText;
    this.countText = timestampText;
  }
}
