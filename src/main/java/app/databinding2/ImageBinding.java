/*
 * Abstract binding that exposes the image view of item_carousel_photo. inflate builds it through
 * inflateInternal with that layout id and the default component, so the result is the concrete
 * binding the mapper registers for the layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public final ImageView iconImage;

    public ImageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

    public static ImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_carousel_photo, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
