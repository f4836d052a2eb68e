/*
 * Holds final references to a FrameLayout container, a title text, a RoundedImageView and a
 * caption text. Subclasses supply the views through the constructor, which stores them once. The
 * class is abstract and only carries references, with no inflate helper or binding logic.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public abstract class PhotoCaptionBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final ABTextView captionText;
    public final RoundedImageView photoView;
    public final ABTextView titleText;
    public PhotoCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout cardContainer,
        FrameLayout container,
        ABTextView titleText,
        RoundedImageView photoView,
        ABTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.photoView = photoView;
        this.captionText = captionText;
    }
}
