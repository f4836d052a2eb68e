/*
 * Abstract ViewDataBinding base that exposes a single ImageView as a public final field, set once
 * by the constructor; placeholderId is a public constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public static final int placeholderId = 0;

    public final ImageView imageView;

    public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
