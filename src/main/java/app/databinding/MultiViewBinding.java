/*
 * Abstract binding base for a row that holds two icons, a divider, a title, a subtitle and a
 * footer as public final fields. It also offers static inflate() helpers that inflate the
 * item_track_course layout through ViewDataBinding.inflateInternal() with the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class MultiViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final View divider;
  @NonNull
  public final ABTextView titleView;
  @NonNull
  public final ABTextView subtitleView;
  @NonNull
  public final View footer;
  public static final int rootIndex = 0;

  /**
   * The two ImageView, the two View and the two ABTextView parameters are pairwise the same type,
   * so a swap in a subclass call compiles but stores the wrong view.
   */
  public MultiViewBinding(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final ImageView leftIcon, final ImageView rightIcon,
      final View divider, final ABTextView titleView, final ABTextView subtitleView,
      final View footer) {
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.divider = divider;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footer = footer;
  }

  /**
   * Inflates item_track_course under the given parent. When attachToRoot is true the new tree is
   * added to that parent.
   */
  public static MultiViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_track_course, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is inflated without layout params from a parent
   * and is not attached to one.
   */
  public static MultiViewBinding inflate(android.view.LayoutInflater inflater) {
    return inflateInternal(inflater, com.syvedex.R.layout.item_track_course, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
