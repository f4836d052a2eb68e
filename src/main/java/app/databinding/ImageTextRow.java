/*
 * Holds typed references to the container, image, title and subtitle views of a row layout. A
 * subclass sets them once through the constructor after the base binding is initialised.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextRow extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final android.widget.ImageView imageView;
    public final com.syvedex.uikit.views.ABTextView subtitleText;
    public final com.syvedex.uikit.views.ABTextView titleText;

    /**
     * The constructor takes the image first, then the title, the container and the subtitle, which
     * is not the field order.
     */
    public ImageTextRow(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , com.syvedex.uikit.views.ABTextView titleText
        , android.widget.LinearLayout container
        , com.syvedex.uikit.views.ABTextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    public static final int layoutVersion = 0;
}
