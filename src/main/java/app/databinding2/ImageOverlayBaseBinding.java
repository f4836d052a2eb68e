/*
 * Abstract binding base holding an ImageView and a RelativeLayout supplied by a subclass, with
 * intValue passed to ViewDataBinding as the local field count.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout overlayLayout;

    public ImageOverlayBaseBinding(Object bindingComponent, @NonNull View view, int intValue, @NonNull ImageView imageView, @NonNull RelativeLayout overlayLayout) {
        super(bindingComponent, view, intValue);
        this.imageView = imageView;
        this.overlayLayout = overlayLayout;
    }
}
