/*
 * Abstract base for a video item layout that keeps a thumbnail, an ExoPlayer PlayerView, a phone
 * input view, a duration text and an action button in public final fields. Subclasses hand all
 * views to the constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding2;

public abstract class VideoBinding2 extends androidx.databinding.ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.ImageView thumbnail;
  /**
   * The ExoPlayer view. The binding only holds the reference.
   */
  @androidx.annotation.NonNull
  public final com.google.android.exoplayer2.ui.PlayerView playerView;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABPhoneView phoneView;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABTextView durationText;
  @androidx.annotation.NonNull
  public final com.syvedex.uikit.views.ABButton actionButton;

  public VideoBinding2(@androidx.annotation.NonNull java.lang.Object _bindingComponent,
      @androidx.annotation.NonNull android.view.View _root, int _localFieldCount,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView description,
      @androidx.annotation.NonNull androidx.fragment.app.FragmentContainerView descriptionLayout,
      @androidx.annotation.NonNull android.widget.ImageView thumbnail,
      @androidx.annotation.NonNull com.google.android.exoplayer2.ui.PlayerView playerView,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABPhoneView phoneView,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView durationText,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABButton actionButton,
      @androidx.annotation.NonNull com.syvedex.uikit.views.ABTextView helperText) {
    // Must come first. It passes the binding component, root and local field count on to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.playerView = playerView;
    this.phoneView = phoneView;
    this.durationText = durationText;
    this.actionButton = actionButton;
  }
}
