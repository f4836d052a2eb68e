/*
 * Holds typed references to the views of a card layout so callers reach them as final fields
 * instead of looking them up by id. A subclass resolves the views and passes them into the
 * constructor, which first runs the ViewDataBinding base constructor and then stores them. Nothing
 * here binds data, so each field is set once and never changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

/**
 * Abstract, so an instance only exists through a subclass that finds the views and forwards them
 * here.
 */
public abstract class CardLayoutBinding extends ViewDataBinding{
    @NonNull
    public final ABTextView headerText;

    @NonNull
    public final ABTextView subheaderText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Group statusGroup;

    @NonNull
    public final ABTextView primaryText;

    @NonNull
    public final ABTextView secondaryText;

    @NonNull
    public final ImageView leadingIcon;

    @NonNull
    public final ImageView trailingIcon;

    /**
     * Like the other Group fields, this lets a caller switch the visibility of several constrained
     * views in one call, because a ConstraintLayout Group applies its visibility to every view it
     * references.
     */
    @NonNull
    public final Group detailGroup;

    @NonNull
    public final Group actionGroup;

    @NonNull
    public final ABTextView actionText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ABTextView captionText;

    @NonNull
    public final ABTextView footerText;

    @NonNull
    public final ImageView footerIcon;

    @NonNull
    public final ABTextView valueText;

    @NonNull
    public final ABTextView valueCaption;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order; swapping two
     * of the same type, such as headerText and subheaderText, still compiles but wires each field
     * to the wrong widget.
     */
    public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline centerVertical, ABTextView headerText, ABTextView subheaderText,
        ConstraintLayout contentLayout, Group statusGroup, View statusDivider,
        ABTextView primaryText, ABTextView secondaryText, ImageView leadingIcon,
        ImageView trailingIcon, Group detailGroup, Group actionGroup, ABTextView actionText,
        ImageView avatarImage, ImageView badgeImage, ABTextView captionText, ABTextView footerText,
        ImageView footerIcon, ABTextView valueText, ABTextView valueCaption) {
      // The base constructor has to run before any field is assigned; it records the root view and
      // sizes its field-change tracking from _localFieldCount.
      super(_bindingComponent, _root, _localFieldCount);
      this.headerText = headerText;
      this.subheaderText = subheaderText;
      this.contentLayout = contentLayout;
      this.statusGroup = statusGroup;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.detailGroup = detailGroup;
      this.actionGroup = actionGroup;
      this.actionText = actionText;
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.captionText = captionText;
      this.footerText = footerText;
      this.footerIcon = footerIcon;
      this.valueText = valueText;
      this.valueCaption = valueCaption;
    }

  }
