/*
 * Abstract binding base that reduces four different layouts to the same three public fields. Each
 * constructor forwards the component, root and local field count to ViewDataBinding and keeps one
 * root LinearLayout, one content object and one footer object; its other arguments are not stored.
 * Because the stored types differ from one constructor to the next, contentView and footerView are
 * declared as Object.
 */
package app.databinding2;

import android.view.View;

public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;

    /**
     * Holds an ABTextView, an ImageView, a ConstraintLayout or a RectangleBubbleCardView,
     * depending on which constructor ran, so check the type before casting.
     */
    public final Object contentView;

    /**
     * Holds an ABTextView, an ABButton or a DetailTextBinding, which is not a View, so check the type
     * before casting.
     */
    public final Object footerView;

    /**
     * Keeps bodyView as contentView and timeView as footerView.
     */
    public DetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.LinearLayout rootLayout,
            com.syvedex.uikit.views.ABTextView bodyView,
            com.syvedex.uikit.views.CircleImageView avatarView, android.widget.ImageView iconView,
            com.syvedex.uikit.views.CircleImageView imageView,
            com.syvedex.uikit.views.ABTextView timeView,
            com.syvedex.uikit.views.ABTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentView = bodyView;
        this.footerView = timeView;
    }

    /**
     * Keeps badgeView as contentView and timeView as footerView; the image, animation, button and
     * title views are not kept.
     */
    public DetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.LinearLayout rootLayout,
            android.widget.ImageView imageView, android.widget.ImageView badgeView,
            com.airbnb.lottie.LottieAnimationView animationView,
            com.syvedex.uikit.views.ABButton actionCta,
            com.syvedex.uikit.views.ABTextView timeView,
            com.syvedex.uikit.views.ABTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentView = badgeView;
        this.footerView = timeView;
    }

    /**
     * Here contentView is the ConstraintLayout and footerView is the share ABButton, and
     * rootLayout arrives as the fourth view rather than the first.
     */
    public DetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.syvedex.uikit.views.CircleImageView avatarView,
            com.syvedex.uikit.views.ABButton actionCta,
            android.widget.LinearLayout rootLayout, com.syvedex.uikit.views.ABButton shareCta,
            com.syvedex.uikit.views.ABTextView timeView,
            com.syvedex.uikit.views.ABTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentLayout;
        this.rootLayout = rootLayout;
        this.footerView = shareCta;
    }

    /**
     * footerView is the included DetailTextBinding here; only rootLayout and infoCard are kept from
     * the rest.
     */
    public DetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.LinearLayout rootLayout,
            com.syvedex.uikit.views.ui.RectangleBubbleCardView infoCard,
            DetailTextBinding actionsHolder, android.widget.ImageView imageView,
            com.syvedex.uikit.views.ui.RectangleBubbleCardView photoCard,
            com.syvedex.uikit.views.ui.RectangleBubbleCardView bottomCard,
            com.syvedex.uikit.views.ui.ABToolbar topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentView = infoCard;
        this.footerView = actionsHolder;
    }
}
