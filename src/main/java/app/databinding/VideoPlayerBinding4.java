/*
 * Abstract holder for a video-player layout's views: title, subtitle and duration text views, an
 * ExoPlayer PlayerView, a thumbnail and several icon ImageViews, a controls ConstraintLayout and
 * an overlay RelativeLayout. A concrete subclass finds these views and passes them to the
 * constructor, which stores each in a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {
    @NonNull
    public final com.syvedex.uikit.views.ABTextView titleText;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView subtitleText;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final android.widget.ImageView muteIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout controls;
    @NonNull
    public final android.widget.RelativeLayout overlay;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final com.syvedex.uikit.views.ABTextView durationText;
    @NonNull
    public final android.widget.ImageView badgeIcon;

    /**
     * Arguments must come in this parameter order. Otherwise views of the same type, such as the
     * ImageViews, would be swapped silently, because the casts still succeed.
     */
    public VideoPlayerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View container
        , com.syvedex.uikit.views.ABTextView titleText
        , com.syvedex.uikit.views.ABTextView subtitleText
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , android.widget.ImageView thumbnail
        , android.widget.ImageView playIcon
        , android.widget.ImageView muteIcon
        , androidx.constraintlayout.widget.ConstraintLayout controls
        , android.widget.RelativeLayout overlay
        , android.widget.ImageView closeIcon
        , com.syvedex.uikit.views.ABTextView durationText
        , android.widget.ImageView badgeIcon
    ) {
        // ViewDataBinding is set up with the component, root and local field count before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.muteIcon = muteIcon;
        this.controls = controls;
        this.overlay = overlay;
        this.closeIcon = closeIcon;
        this.durationText = durationText;
        this.badgeIcon = badgeIcon;
    }
}
