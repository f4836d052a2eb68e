/*
 * Binds a workshop list screen: the RelativeLayout root and six child views are found once by
 * mapBindings and passed to the ListBinding superclass in the order its constructor expects.
 * sViewsWithIds fixes each view's array slot and the private constructor casts those slots, so the
 * two must stay in step. Dirty flags mark a rebind as pending until executeBindings clears them,
 * and no data is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class FreeWorkshopsBinding extends ListBinding {

  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 6, and slot 0 is the root, which gives the array size of 7 used in the
    // public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llUpcomingTutorials, 1);
    sViewsWithIds.put(R.id.free_workshop_title, 2);
    sViewsWithIds.put(R.id.free_workshop_label, 3);
    sViewsWithIds.put(R.id.rv_free_workshops, 4);
    sViewsWithIds.put(R.id.claim_later, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;
   // views
  @NonNull

  private final RelativeLayout mboundView0;

  public FreeWorkshopsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FreeWorkshopsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters, not the slots: slot 5 (claim_later) comes first,
    // then 6, 3, 2, 1 and 4. A view of another type at any slot fails the cast with
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.syvedex.uikit.views.ABEmptyView) bindings[6]
        , (com.syvedex.uikit.views.ABTextView) bindings[3]
        , (com.syvedex.uikit.views.ABTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has read the layout.
    this.mboundView0.setTag(null);
    // Storing this binding on the root lets a lookup from that view return this instance instead
    // of binding again.
    root.setTag(R.id.dataBinding, this);
    // Called last, so the first rebind is queued only after every view field is assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No views are written, so clearing the flags is the whole rebind, and
        // hasPendingBindings() returns false afterward.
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
    // Flags are read and written under the instance lock. This replaces the whole word before requestRebind()
    // runs.
    synchronized(this) {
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
    // Returning false means no field change ever marks this binding dirty.
    return false;
  }
}
