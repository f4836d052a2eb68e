/*
 * Exposes the text and image views of a post-style item layout, such as the avatar, cover image,
 * caption and the like, comment, share and view counts, as typed public fields. A subclass passes
 * sixteen views in a fixed order. The constructor initialises ViewDataBinding and then stores the
 * views that have fields. The inflate helper creates the binding from the item_work_shop layout
 * resource using the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileScreen extends androidx.databinding.ViewDataBinding {

    public final com.syvedex.uikit.views.CircleImageView avatarImage;
    public final com.syvedex.uikit.views.ABTextView captionText;
    public final com.syvedex.uikit.views.ABTextView commentsText;
    public final com.syvedex.uikit.customimageview.RoundedImageView coverImage;
    public final android.widget.FrameLayout imageContainer;
    public final com.syvedex.uikit.views.ABTextView footerText;
    public final com.syvedex.uikit.views.ABTextView likesText;
    public final com.syvedex.uikit.views.ABTextView sharesText;
    public final com.syvedex.uikit.views.ABTextView tagText;
    public final com.syvedex.uikit.views.ABTextView timeText;
    public final com.syvedex.uikit.views.ABTextView titleText;
    public final com.syvedex.uikit.views.ABTextView usernameText;
    public final com.syvedex.uikit.views.ABTextView viewsText;

    /**
     * The parameter order starts with the title text, the root ConstraintLayout and the image
     * container. Any subclass must match it by position, because several parameters share the same
     * text view type and the compiler cannot catch a swap.
     */
    public ProfileScreen(Object bindingComponent, View root, int localFieldCount
        , com.syvedex.uikit.views.ABTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout imageContainer
        , com.syvedex.uikit.views.ABTextView usernameText
        , com.syvedex.uikit.views.ABTextView captionText
        , com.syvedex.uikit.views.CircleImageView avatarImage
        , com.syvedex.uikit.views.ABTextView timeText
        , com.syvedex.uikit.customimageview.RoundedImageView coverImage
        , com.syvedex.uikit.views.ABTextView likesText
        , com.syvedex.uikit.views.ABTextView commentsText
        , com.syvedex.uikit.views.ABTextView sharesText
        , com.syvedex.uikit.views.ABTextView viewsText
        , android.widget.LinearLayout statsLayout
        , android.widget.ImageView badgeImage
        , com.syvedex.uikit.views.ABTextView tagText
        , com.syvedex.uikit.views.ABTextView footerText
        ) {
        // Forwards the observed-field count unchanged to the base binding.
        super(bindingComponent, root, localFieldCount);

        this.avatarImage = avatarImage;
        this.captionText = captionText;
        this.commentsText = commentsText;
        this.coverImage = coverImage;
        this.imageContainer = imageContainer;
        this.footerText = footerText;
        this.likesText = likesText;
        this.sharesText = sharesText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.usernameText = usernameText;
        this.viewsText = viewsText;
    }

    public static final int layoutVersion = 0;

    /**
     * When attachToRoot is false, root only provides layout params and the caller adds the
     * returned view.
     */
    public static ProfileScreen inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, com.syvedex.R.layout.item_work_shop, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
