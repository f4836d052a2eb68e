/*
 * Holds the views of one pager page as final fields set once by the constructor; the image-page
 * and the video-page views are all present, and this class shows or hides none of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.syvedex.uikit.customimageview.RoundedImageView;

/**
 * Base of the video pager item binding: an image page, or a video page with its player, play
 * and expand buttons.
 */
public abstract class VideoPageBindingBase extends ViewDataBinding {
    /**
     * ExoPlayer's view; no player is attached to it here.
     */
    public final PlayerView playerView;
    public final ImageView expand;
    public final ImageView imgPlay;
    public final RelativeLayout rlVideoView;
    public final LinearLayout container;
    /**
     * vpImageView is a RoundedImageView and vpVideoImageView a plain ImageView, so the two cannot
     * stand in for each other.
     */
    public final RoundedImageView vpImageView;
    public final ImageView vpVideoImageView;

    public VideoPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView playerView, ImageView expand, ImageView imgPlay, RelativeLayout rlVideoView,
            LinearLayout container, RoundedImageView vpImageView, ImageView vpVideoImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.expand = expand;
        this.imgPlay = imgPlay;
        this.rlVideoView = rlVideoView;
        this.container = container;
        this.vpImageView = vpImageView;
        this.vpVideoImageView = vpVideoImageView;
    }
}
