package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

/**
 * Base class holding five views, each set once. Subclasses pass the crossIcon, title, previewIv,
 * subtitle and root layout in that order.
 */
public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIcon;
  @NonNull
  public final ABTextView titleView;
  @NonNull
  public final RoundedImageView previewIv;
  @NonNull
  public final ABTextView subtitleView;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The previewIv must be a RoundedImageView, not a plain ImageView.
   */
  public ImageCardBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final ImageView crossIcon, final ABTextView titleView,
      final RoundedImageView previewIv, final ABTextView subtitleView,
      final ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.crossIcon = crossIcon;
    this.titleView = titleView;
    this.previewIv = previewIv;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
  }

}
