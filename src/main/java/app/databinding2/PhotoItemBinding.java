/*
 * Binds a CardView item holding an ImageView and a RelativeLayout, with no variables. The public
 * constructor has mapBindings fill a three-slot array: slot 0 is the CardView root, slot 1 is
 * photo and slot 2 is selected_layout. The private constructor passes slots 1 and 2 to
 * ImageOverlayBaseBinding, clears the root's tag, registers itself on the root and calls
 * invalidateAll(). That sets mDirtyFlags to 1 and requests a rebind, and executeBindings() clears
 * the flag again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class PhotoItemBinding extends ImageOverlayBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photo, 1);
    sViewsWithIds.put(R.id.selected_layout, 2);
  }
  // views
  private final CardView rootLayout;

  // registers
  private long mDirtyFlags = -1L;
  public PhotoItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: with nothing observed, only mDirtyFlags decides what hasPendingBindings() returns.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1], (RelativeLayout) bindings[2]);
    this.rootLayout = (CardView) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No views depend on variables, so resetting the flag is all a rebind does;
      // hasPendingBindings() then returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Guarded by this, like the reset in executeBindings(), so the two writes cannot interleave across threads.
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
