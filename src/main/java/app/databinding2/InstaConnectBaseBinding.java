/*
 * Abstract binding base that exposes two ABButton fields, a LinearLayout and an ImageView of a
 * subclass layout, all assigned once in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;

public abstract class InstaConnectBaseBinding extends ViewDataBinding {

    @NonNull
    public final ABButton connectInstaButton;
    @NonNull
    public final LinearLayout featureLayoutContainer;
    @NonNull
    public final ImageView instaIcon;
    @NonNull
    public final ABButton skipButton;

    /**
     * Arguments arrive in the subclass's slot order; InstaConnectBinding passes slots 5, 1, 3, 4,
     * 2 and 6.
     */
    public InstaConnectBaseBinding(Object bindingComponent, @NonNull View view, int intValue, @NonNull ABButton connectInstaButton, @NonNull LinearLayout contentLayout, @NonNull LinearLayout ctaLayout, @NonNull LinearLayout featureLayoutContainer, @NonNull ImageView instaIcon, @NonNull ABButton skipButton) {
        super(bindingComponent, view, intValue);
        this.connectInstaButton = connectInstaButton;
        this.featureLayoutContainer = featureLayoutContainer;
        this.instaIcon = instaIcon;
        this.skipButton = skipButton;
    }
}
