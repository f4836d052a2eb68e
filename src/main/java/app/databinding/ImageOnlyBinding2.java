/*
 * Abstract holder for one ImageView, set once in the constructor; a subclass supplies the view it
 * found in the layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    public ImageOnlyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
