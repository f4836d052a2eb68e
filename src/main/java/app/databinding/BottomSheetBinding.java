/*
 * Turns an inflated view tree with a CoordinatorLayout root into a binding object with typed
 * references to four child views, which it hands to its base class. The constructor maps the tree
 * once, clears the root's lookup tag, registers the binding on the root view and then marks itself
 * dirty. The layout has no variables and no observed fields, so a rebind does no view work.
 * Binding only resets mDirtyFlags to zero, and hasPendingBindings() reads false from then until
 * the next invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class BottomSheetBinding extends RecyclerBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is a slot in the array that mapBindings() returns. Slot 0 holds the root, which
    // is found by its tag, so ids start at 1.
    sViewsWithIds.put(R.id.bottom_sheet, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.user_list, 4);
  }

  /**
   * Starts with every bit set so the binding already counts as dirty while the constructor is
   * still running.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public BottomSheetBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Asks for five slots, one past the highest index 4 put in sViewsWithIds. The filled array
    // goes straight to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BottomSheetBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Views go to the base in its parameter order, not index order: slot 1, then 3, then 2, then
    // 4. A swap between two slots of the same type would still compile but would bind the wrong
    // view.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[3]
            , (ABTextView) bindings[2]
            , (RecyclerView) bindings[4]
            );
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    // Clears the tag that mapping used to recognise the root, so the view keeps no binding marker.
    this.coordinatorLayout.setTag(null);
    // Registering the binding on the root lets DataBindingUtil return this same instance for the
    // view later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write into views, so clearing the flags is the whole bind.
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
    // The layout declares no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
