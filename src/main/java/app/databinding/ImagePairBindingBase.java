/*
 * Abstract base holding a left and a right ImageView, with a static inflate that builds the
 * item_feed_photo layout using DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBindingBase extends ViewDataBinding {

    public static final int placeholderId = 0;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public ImagePairBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftImage
            , ImageView rightImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    /**
     * Forwards to ViewDataBinding.inflateInternal; as with LayoutInflater.inflate, root may be
     * null when attachToRoot is false.
     */
    public static ImagePairBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_feed_photo, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
