/*
 * Holds the views of the image card as final fields set once by the constructor; the left image
 * has two views, one round and one plain, and this class shows or hides neither.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

/**
 * Base of the title, subtitle and image card binding: a left image, shown square or round, a
 * right image and an image footer.
 */
public abstract class ImageCardBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final ABTextView imageFooter;
    /**
     * Round form of the left image; leftImage is the plain ImageView form, and which of the two is
     * shown is decided outside this class.
     */
    public final CircleImageView leftCircularImageView;
    public final ImageView leftImage;
    public final CircleImageView rightImage;
    public final ABTextView subTitleTv;
    public final ABTextView titleTv;

    /**
     * Arguments are matched to fields by position; several are ABTextView or CircleImageView, so a
     * swapped pair still compiles and fills the wrong fields.
     */
    public ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ABTextView imageFooter, CircleImageView leftCircularImageView,
            ImageView leftImage, CircleImageView rightImage, ABTextView subTitleTv,
            ABTextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageFooter = imageFooter;
        this.leftCircularImageView = leftCircularImageView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }
}
