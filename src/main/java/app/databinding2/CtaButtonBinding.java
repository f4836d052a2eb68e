/*
 * Base binding for a layout with a button, a frame layout, three ABTextViews and a rounded image.
 * Subclasses pass the views in, and the static inflate method builds an instance from the
 * item_free_workshop layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class CtaButtonBinding extends ViewDataBinding {

    public static final int STATE_NONE = 0;
    public final AppCompatButton button;
    public final FrameLayout frameLayout;
    public final ABTextView firstTextView;
    public final RoundedImageView roundedImageView;
    public final ABTextView secondTextView;
    public final ABTextView thirdTextView;

    /**
     * The int argument goes unchanged to ViewDataBinding as its count of local observed fields.
     */
    public CtaButtonBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatButton button, FrameLayout frameLayout, ABTextView firstTextView, LottieAnimationView lottieAnimationView, RoundedImageView roundedImageView, ABTextView secondTextView, ABTextView thirdTextView) {
        super(obj, view, i);
        this.button = button;
        this.frameLayout = frameLayout;
        this.firstTextView = firstTextView;
        this.roundedImageView = roundedImageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * Inflates item_free_workshop with the default binding component; when attachToRoot is true,
     * the new view is added to root. The result is whatever binding class the data binding mapper
     * builds for that layout, so it must be a CtaButtonBinding subtype or the return fails with a
     * ClassCastException.
     */
    public static CtaButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_free_workshop, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
