/*
 * Binds a workshop list screen. mapBindings places six id-mapped views plus the RelativeLayout
 * root into a 7-slot array, the views go to WorkshopListBinding2, and the root is kept here. With
 * no variables or observed fields, mDirtyFlags alone tracks rebinds: invalidateAll sets it to 0x1
 * and requests a rebind, hasPendingBindings reports whether it is non-zero, and executeBindings
 * resets it to 0.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.WorkshopFooterView;

@SuppressLint("RestrictedApi")
@SuppressWarnings({"UnsafeCallingASuperclassMethod", "unchecked", "deprecation"})
public class WorkshopBinding extends WorkshopListBinding2 {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Slots 1 to 6 hold rv, toolbar, ic_back, workshop_footer, empty_view and progress_bar. The
  // highest slot, 6, gives the array size 7.
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ic_back, 3);
    sViewsWithIds.put(R.id.workshop_footer, 4);
    sViewsWithIds.put(R.id.empty_view, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  // views
  @NonNull private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1;

  public WorkshopBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WorkshopBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Argument order follows the superclass constructor: slot 5 (empty_view) comes first and slot
    // 4 (workshop_footer) comes last.
    super(
        bindingComponent,
        root,
        0
        ,(ABEmptyView) bindings[5]
        ,(ImageView) bindings[3]
        ,(ABProgressView) bindings[6]
        ,(RecyclerView) bindings[1]
        ,(ABToolbar) bindings[2]
        ,(WorkshopFooterView) bindings[4]
        );

    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag before the binding tags the root with R.id.dataBinding.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves the binding dirty so that the first scheduled executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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

  // No variables are declared, so every id is answered with false.
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so no field change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
