/*
 * Exposes an icon and a text view from a row that also holds a Lottie animation; a subclass passes
 * the views in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final ImageView icon;

    public final ABTextView text;

    /**
     * The animateIcon parameter is the view stored as icon.
     */
    public LottieItemBinding(Object bindingComponent, View view, int flagLength, LottieAnimationView lottie, ImageView animateIcon, ABTextView text) {
        super(bindingComponent, view, flagLength);
        this.icon = animateIcon;
        this.text = text;
    }
}
