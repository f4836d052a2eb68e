/*
 * Binds a layout with a LinearLayout root wrapping one ExoPlayer PlayerView, which is found by its
 * id at slot 1 and passed to PlayerBinding. Dirty flags only record that a rebind is pending, and
 * executeBindings clears them without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class VideoBinding extends PlayerBinding {

  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // video_view is the only child mapped, so the array has one slot besides the root.
    sViewsWithIds.put(R.id.video_view, 1);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;
   // views
  @NonNull

  private final LinearLayout mboundView0;

  public VideoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 2: the root at slot 0 and video_view at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If video_view refers to a view that is not a PlayerView, this cast throws ClassCastException
    // while the binding is built.
    super(bindingComponent, root, 0
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Lets a lookup from the root view return this binding instead of creating another.
    root.setTag(R.id.dataBinding, this);
    // Queued only after the view fields are set, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the whole word with 1, which is nonzero, so hasPendingBindings() stays true
      // until executeBindings() sets it back to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every variableId is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
