/*
 * Holds typed references to a card layout's views: two ABTextViews, a CircleImageView, an
 * ImageView and a ConstraintLayout. A subclass passes the views by position, and the constructor
 * initialises ViewDataBinding first and then stores each one in a public final field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.syvedex.uikit.views.ABTextView titleText;
    @NonNull
    public final com.syvedex.uikit.views.CircleImageView avatarImage;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView subtitleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * titleText and subtitleText share a type, so passing them in the wrong order compiles and
     * silently binds the wrong text view.
     */
    public ItemCardBinding(Object bindingComponent, View root, int localFieldCount
        , com.syvedex.uikit.views.ABTextView titleText
        , com.syvedex.uikit.views.CircleImageView avatarImage
        , com.syvedex.uikit.views.ABTextView subtitleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView iconImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

    public static final int zeroValue = 0;

}
