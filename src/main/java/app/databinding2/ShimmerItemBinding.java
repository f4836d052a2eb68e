/*
 * Abstract binding for a loading item layout. It exposes the container, root, shimmer layout and
 * three text views as public final references, filled once by the subclass constructor.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressLint("RestrictedApi")
@SuppressWarnings({"UnsafeCallingASuperclassMethod", "unchecked", "deprecation"})
public abstract class ShimmerItemBinding extends ViewDataBinding {
  @NonNull public final LinearLayout container;
  @NonNull public final RelativeLayout rootLayout;
  @NonNull public final ABTextView titleView;
  @NonNull public final ShimmerFrameLayout shimmerLayout;
  @NonNull public final ABTextView subtitleView;
  @NonNull public final ABTextView footerView;

  // Each @NonNull field is assigned directly from its matching argument, so a subclass must pass
  // non-null views to keep those annotations true. localFieldCount goes to ViewDataBinding, which
  // sizes its observed-field table from it.
  public ShimmerItemBinding(
      Object bindingComponent, View root, int localFieldCount,
      ImageView cropImage, ImageView flipImage, ImageView rotateCWImage, ImageView rotateCCWImage,
      LinearLayout container, RelativeLayout rootLayout, ABTextView titleView,
      ShimmerFrameLayout shimmerLayout, ABTextView subtitleView, ABTextView footerView
      ) {
    super(bindingComponent, root, localFieldCount );
    this.container = container;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.shimmerLayout = shimmerLayout;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
