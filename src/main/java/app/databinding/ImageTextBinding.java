/*
 * Holds typed references to a thumbnail image and two text views of an image-with-text layout,
 * stored once in the constructor and exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView thumbnail;
    public final ABTextView title;
    public final ABTextView subtitle;

    /**
     * Stores the thumbnail, title and subtitle as passed, and forwards the component, root and
     * count to ViewDataBinding.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView thumbnail, ConstraintLayout rootLayout, ABTextView title,
            ABTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
    }

}
