/*
 * Abstract holder for a button-and-text layout binding: a subclass supplies the mapped views, and
 * this class keeps the primary button and four text views as public final fields for callers to
 * use.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class ButtonsBinding2 extends ViewDataBinding {
    @NonNull
    public final ABButton primaryButton;
    @NonNull
    public final ABTextView firstText;
    @NonNull
    public final ABTextView secondText;
    @NonNull
    public final ABTextView thirdText;
    @NonNull
    public final ABTextView fourthText;

    public ButtonsBinding2(Object component, View root, int localFieldCount
            , ABButton primaryButton
            , ABTextView firstText
            , LottieAnimationView animationView
            , ABTextView secondText
            , ABTextView thirdText
            , ABTextView fourthText
    ) {
        // The component, root and local field count go to ViewDataBinding before any view field is
        // assigned.
        super(component, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }


}
