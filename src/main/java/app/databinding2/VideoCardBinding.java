/*
 * Holds views of a layout built around an ExoPlayer PlayerView as final public fields, for
 * subclasses that find the views and pass them in. Besides the player, these include a thumbnail,
 * a rounded avatar image, a close image, two buttons and two text views. The constructor calls the
 * base class and then stores each field.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoCardBinding extends ViewDataBinding {

    public final com.syvedex.uikit.views.ABTextView descriptionText;
    public final com.syvedex.uikit.views.ABButton actionButton;
    public final android.widget.ImageView closeImage;
    public final androidx.appcompat.widget.AppCompatButton skipButton;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final com.syvedex.uikit.views.ABTextView durationText;
    public final com.syvedex.uikit.views.ABTextView titleText;
    public final com.syvedex.uikit.customimageview.RoundedImageView avatarImage;
    public final android.widget.ImageView thumbnailImage;


    /**
     * Subclasses must keep this parameter order: descriptionText first, the player view third, and
     * skipButton last.
     */
    public VideoCardBinding(Object bindingComponent, View root, int localFieldCount,
                            com.syvedex.uikit.views.ABTextView descriptionText
            , com.syvedex.uikit.views.ABButton actionButton
            , com.google.android.exoplayer2.ui.PlayerView playerView
            , android.widget.ImageView thumbnailImage
            , android.widget.ImageView closeImage
            , android.widget.RelativeLayout layout
            , com.syvedex.uikit.views.ABTextView durationText
            , com.syvedex.uikit.views.ABTextView titleText
            , com.syvedex.uikit.customimageview.RoundedImageView avatarImage
            , androidx.appcompat.widget.AppCompatButton skipButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.playerView = playerView;
        this.thumbnailImage = thumbnailImage;
        this.closeImage = closeImage;
        this.durationText = durationText;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.skipButton = skipButton;
    }
}
