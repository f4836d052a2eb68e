/*
 * Abstract ViewDataBinding base exposing a promo banner's views as public final fields: a parent
 * ConstraintLayout, three ImageViews, four ABTextView labels and an ABButton. PromoBannerBinding
 * supplies these after casting its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public abstract class PromoBannerBindingBase extends ViewDataBinding {

    public final android.widget.ImageView closeIcon;

    public final ABButton ctaButton;

    public final androidx.constraintlayout.widget.ConstraintLayout parentContainer;

    public final android.widget.ImageView rightIcon;

    public final ABTextView rightText;

    public final ABTextView subtitleText;

    public final ABTextView timerText;

    public final ABTextView titleText;

    public final android.widget.ImageView imageView;

    /**
     * The parameter order sets the order of casts in subclasses. Every field is final, so the
     * views can be set only here, after the superclass constructor has run.
     */
    public PromoBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView closeIcon
            , ABButton ctaButton
            , androidx.constraintlayout.widget.ConstraintLayout parentContainer
            , android.widget.ImageView rightIcon
            , ABTextView rightText
            , ABTextView subtitleText
            , ABTextView timerText
            , ABTextView titleText
            , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.ctaButton = ctaButton;
        this.parentContainer = parentContainer;
        this.rightIcon = rightIcon;
        this.rightText = rightText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.titleText = titleText;
        this.imageView = imageView;
    }

}
