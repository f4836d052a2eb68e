/*
 * Abstract binding base that stores all six views of an image card layout as public final fields,
 * each set once in the constructor.
 */
package app.databinding2;

import android.view.View;

public abstract class ImageCardBinding2 extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final com.syvedex.uikit.views.ABTextView captionView;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.ImageView badgeView;
    public final android.widget.ProgressBar progressBar;
    public final com.syvedex.uikit.views.ABTextView labelView;

    /**
     * Fields are assigned by position. badgeView and imageView share a type, as do captionView and
     * labelView, so passing them swapped would still compile.
     */
    public ImageCardBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, android.widget.ImageView imageView,
            com.syvedex.uikit.views.ABTextView captionView,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            android.widget.ImageView badgeView, android.widget.ProgressBar progressBar,
            com.syvedex.uikit.views.ABTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.captionView = captionView;
        this.containerLayout = containerLayout;
        this.badgeView = badgeView;
        this.progressBar = progressBar;
        this.labelView = labelView;
    }
}
