/*
 * Abstract binding that exposes a button and two text views from a layout that also receives an
 * image and a Lottie animation view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ABTextView titleText;
    public final ABTextView subtitleText;

    /**
     * Field names differ from parameter names: textView2 becomes titleText and textView becomes
     * subtitleText, so callers must follow the parameter order.
     */
    public LottieBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , AppCompatButton appCompatButton
        , LottieAnimationView animationView
        , ABTextView textView2
        , ABTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = appCompatButton;
        this.titleText = textView2;
        this.subtitleText = textView;
    }
}
