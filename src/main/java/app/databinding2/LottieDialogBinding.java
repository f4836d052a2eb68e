/*
 * Declares the view fields a dialog layout exposes through data binding: cancel and retry buttons,
 * a loader section held as a nested binding, and title and subtitle text. It leaves the binding
 * methods to a subclass, whose constructor supplies each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

import app.databinding.ProfileBaseBinding;

public abstract class LottieDialogBinding  extends ViewDataBinding {


    public final AppCompatButton cancelButton;
    public final AppCompatButton retryButton;
    /**
     * A nested binding for the loader part rather than a single view, so its own views are reached
     * through this object.
     */
    public final ProfileBaseBinding loaderSection;
    public final ABTextView titleView;
    public final ABTextView subtitleView;

    public LottieDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton cancelButton, LinearLayout layoutOne, AppCompatButton retryButton, LinearLayout layoutTwo, LottieAnimationView animationOne, LottieAnimationView animationTwo,
                                 LottieAnimationView animationThree, ProfileBaseBinding loaderSection, ABTextView titleView, ABTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.loaderSection = loaderSection;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
