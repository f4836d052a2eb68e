/*
 * Abstract binding for an empty-state screen that stores images, text views, containers, a Lottie
 * animation view and a nested CardInfoBinding as public final fields. A subclass maps the layout's
 * views and passes them in through the constructor in a fixed argument order, which differs from
 * the order the fields are declared in. Callers then read the fields directly to set text, images
 * or animation.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
    @NonNull
    public final ABTextView captionText;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final ABTextView footerText;
    @NonNull
    public final ImageView leadingImage;
    @NonNull
    public final RelativeLayout rootContainer;
    /**
     * A nested binding rather than a view; its own views are reached through it.
     */
    @NonNull
    public final CardInfoBinding statusLayout;
    @NonNull
    public final ImageView trailingImage;
    @NonNull
    public final ABTextView titleText;

    /**
     * Arguments are taken by position, so a subclass must pass each view in this exact order;
     * swapping two ImageViews or two ABTextViews would still compile but would bind the wrong
     * views.
     */
    public EmptyStateBinding2(Object component, View root, int localFieldCount
            , ImageView leadingImage
            , ImageView trailingImage
            , ABTextView titleText
            , LinearLayout contentContainer
            , CardInfoBinding statusLayout
            , LinearLayout footerContainer
            , ABTextView footerText
            , ImageView badgeImage
            , LottieAnimationView animationView
            , RelativeLayout rootContainer
            , ScrollView scrollView
            , ABTextView captionText
    ) {
        super(component, root, localFieldCount);
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.statusLayout = statusLayout;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.badgeImage = badgeImage;
        this.animationView = animationView;
        this.rootContainer = rootContainer;
        this.captionText = captionText;
    }


}
