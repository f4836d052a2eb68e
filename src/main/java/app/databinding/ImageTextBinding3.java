/*
 * Abstract holder for an image, a text view and their ConstraintLayout container in one layout. A
 * concrete subclass finds the views and passes them in image, container, text order, and the
 * constructor stores each in a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView text;

    public ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.syvedex.uikit.views.ABTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.text = text;
    }
}
