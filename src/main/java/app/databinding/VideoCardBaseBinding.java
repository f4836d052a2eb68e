/*
 * Exposes the views of a video card as final fields set once by a subclass: player view, cover and
 * thumbnail images, play, expand and share icons, a progress view and a title. inflate creates the
 * card from R.layout.fragment_video_popup with the library's default binding component, so callers
 * can reach the player and its overlay controls directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoCardBaseBinding extends ViewDataBinding {
  public final ImageView expandIcon;

  /**
   * The ExoPlayer view; the binding only holds the reference and sets no player on it.
   */
  public final PlayerView exoPlayerView;

  public final ImageView playIcon;

  public final ImageView coverImage;

  /**
   * The card's top container; a subclass chooses which mapped view it receives.
   */
  public final ConstraintLayout rootLayout;

  public final ABProgressView progressBar;

  public final ABTextView titleTv;

  public final RoundedImageView thumbnailView;

  public final ImageView shareBtn;

  public VideoCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandIcon, PlayerView exoPlayerView, ImageView playIcon, ImageView coverImage,
      ConstraintLayout rootLayout, ABProgressView progressBar, RelativeLayout overlayLayout,
      ABTextView titleTv, RoundedImageView thumbnailView, ImageView shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.exoPlayerView = exoPlayerView;
    this.playIcon = playIcon;
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
    this.thumbnailView = thumbnailView;
    this.shareBtn = shareBtn;
  }

  public static final int DEFAULT_STATE = 0;

  public static VideoCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Attaches the card to root only when attachToRoot is true.
    return inflateInternal(inflater, com.syvedex.R.layout.fragment_video_popup, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
