/*
 * Abstract base binding for a layout with a PlayerView, a toolbar, left and right images, a
 * rounded avatar, a progress view and title and subtitle texts. Subclasses find these views and
 * pass them in; the constructor stores them in public final fields for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerToolbarBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    public final com.syvedex.uikit.views.ui.ABToolbar toolbar;
    public final com.syvedex.uikit.customimageview.RoundedImageView avatarImage;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final com.syvedex.uikit.views.ABProgressView progressView;
    public final com.syvedex.uikit.views.ABTextView subtitleView;
    public final com.syvedex.uikit.views.ABTextView titleView;

    /**
     * The parameter order differs from the field order, so subclasses must pass the views in
     * exactly this sequence: playerView first, avatarImage last.
     */
    public PlayerToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
            , com.google.android.exoplayer2.ui.PlayerView playerView
            , ImageView leftImage
            , ImageView rightImage
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.syvedex.uikit.views.ABProgressView progressView
            , android.widget.RelativeLayout layout
            , com.syvedex.uikit.views.ABTextView titleView
            , com.syvedex.uikit.views.ui.ABToolbar toolbar
            , com.syvedex.uikit.views.ABTextView subtitleView
            , com.syvedex.uikit.customimageview.RoundedImageView avatarImage
            ) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its observable-field
        // tracking before any view is stored.
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.progressView = progressView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
        this.avatarImage = avatarImage;
    }
}
