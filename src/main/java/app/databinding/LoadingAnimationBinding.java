/*
 * Abstract holder for a layout with a Lottie animation view, an image, a progress view and two
 * text views. The constructor stores each of these in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingAnimationBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;

    public final ImageView iconImage;

    public final ABProgressView progressView;

    public final ABTextView subtitleTextView;

    public final ABTextView titleTextView;

    /**
     * iconImage is the first view parameter even though animationView is declared first, so a
     * subclass must pass its arguments in this parameter order.
     */
    public LoadingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, LottieAnimationView animationView, ABProgressView progressView,
        ABTextView subtitleTextView, ABTextView titleTextView, ABToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.iconImage = iconImage;
        this.progressView = progressView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
}
