/*
 * Binds a LinearLayout root that holds a RatingBar and a text view, each found by id. The two
 * children go to the base class, and the root stays in a private field so its tag can be cleared.
 * The constructor then registers the binding on the root view and requests a first rebind. With no
 * variables, binding only resets mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class RatingBinding extends RatingBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // ratingBar takes slot 1 and rating takes slot 2; slot 0 is the tagged root.
    sViewsWithIds.put(R.id.ratingBar, 1);
    sViewsWithIds.put(R.id.rating, 2);
  }

  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout linearLayout;

  public RatingBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Three slots: the root plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RatingBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base receives the text view (slot 2) before the RatingBar (slot 1).
    super(bindingComponent, root, 0
            , (ABTextView) bindings[2]
            , (RatingBar) bindings[1]
            );
    this.linearLayout = (LinearLayout) bindings[0];
    // Drops the tag that mapping used to recognise the root.
    this.linearLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // This has to come after the views are stored, because it requests a rebind of this binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
