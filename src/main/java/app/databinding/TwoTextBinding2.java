/*
 * Abstract binding base that holds a title and a description text view, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.views.ABTextView;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ABTextView titleView;
  @NonNull
  public final ABTextView descriptionView;
  public static final int titleIndex = 0;

  /**
   * Both views are ABTextView, so a subclass that swaps titleView and descriptionView still
   * compiles. Unlike TextPairBinding, this constructor takes the title first.
   */
  public TwoTextBinding2(@Nullable final Object bindingComponent, @NonNull final View root,
      final int localFieldCount, final ABTextView titleView, final ABTextView descriptionView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

}
