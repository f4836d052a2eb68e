/*
 * Exposes a footer's LinearLayout as container, set once through the constructor by a subclass
 * that has already found the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class FooterBinding extends ViewDataBinding {

    public final LinearLayout container;
    public FooterBinding(Object bindingComponent, View view, int flagLength, ImageView ctaImage, LinearLayout container, ABTextView ctaText) {
        super(bindingComponent, view, flagLength);
        this.container = container;
    }
}
