/*
 * Exposes the container, image and title views of a row layout as typed public fields. It also
 * offers an inflate helper that creates the binding from the item_profile_link layout resource.
 */
package app.databinding;

import android.view.View;

public abstract class ImageRow extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.ImageView imageView;
    public final com.syvedex.uikit.views.ABTextView titleText;

    public ImageRow(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout container
        , android.widget.ImageView imageView
        , com.syvedex.uikit.views.ABTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public static final int layoutVersion = 0;

    /**
     * Inflates through ViewDataBinding.inflateInternal with the default DataBindingComponent. When
     * attachToRoot is false, root only supplies layout params and the caller must add the view
     * itself.
     */
    public static ImageRow inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_profile_link, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
