/*
 * Exposes the views of a video player layout, including an ExoPlayer PlayerView, play and pause
 * buttons, a thumbnail and two progress widgets, as final fields. A subclass passes them in once
 * through the constructor after the ViewDataBinding base constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  /**
   * Arguments are positional; playButton and pauseButton share the ABButton type, so swapping them
   * compiles but reverses the two controls.
   */
  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ABButton playButton, ImageView thumbnail, ABButton pauseButton, LinearLayout controlsContainer,
      PlayerView playerView, ABTextView titleText, ABProgressView progressView,
      LinearProgressIndicator progressIndicator, ImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.thumbnail = thumbnail;
    this.pauseButton = pauseButton;
    this.controlsContainer = controlsContainer;
    this.playerView = playerView;
    this.titleText = titleText;
    this.progressView = progressView;
    this.progressIndicator = progressIndicator;
    this.container = container;
  }

  public final ABButton playButton;

  public final ImageView thumbnail;

  public final ABButton pauseButton;

  public final LinearLayout controlsContainer;

  /**
   * The ExoPlayer view that a caller attaches a player to; this class only keeps the reference.
   */
  public final PlayerView playerView;

  public final ABTextView titleText;

  public final ABProgressView progressView;

  public final LinearProgressIndicator progressIndicator;

  public final LinearLayout container;
}
