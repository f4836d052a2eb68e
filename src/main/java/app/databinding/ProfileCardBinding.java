/*
 * Holds typed references to a profile card's title, subtitle, call-to-action text, footer text,
 * rounded image and tap container. A subclass that has found the views sets them once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final ABTextView cta;

    public final ABTextView title;

    public final FrameLayout container;

    public final ABTextView footer;

    public final RoundedImageView image;
    public final ABTextView subtitle;
    /**
     * Fields are filled by position, not by parameter name: subtitle1 becomes title, tapContainer
     * becomes container, and the parameter named title becomes subtitle.
     */
    public ProfileCardBinding(Object bindingComponent, View view, int flagLength, ABTextView subtitle1, ConstraintLayout container, FrameLayout tapContainer, ABTextView title, ABTextView cta, RoundedImageView image, ABTextView footer) {
        super(bindingComponent, view, flagLength);
        this.title = subtitle1;
        this.container = tapContainer;
        this.subtitle = title;
        this.cta = cta;
        this.image = image;
        this.footer = footer;
    }
}
