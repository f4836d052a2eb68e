/*
 * Abstract binding base that holds a FrameLayout, an image and two text views as public final
 * fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ABTextView titleView;
  @NonNull
  public final ABTextView subtitleView;

  /**
   * The two ABTextView parameters have the same type, so a subclass that swaps titleView and
   * subtitleView still compiles.
   */
  public FrameBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final FrameLayout frame, final ImageView imageView,
      final ABTextView titleView, final ABTextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.frame = frame;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

}
