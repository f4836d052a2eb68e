/*
 * Binds a workshop card: a CardView root and five child views (an image container, an image, a
 * name, a course icon and a created date) are located by mapBindings and handed to
 * ItemWidgetBinding. Slot numbers come from sViewsWithIds, and the private constructor reorders
 * them to match the superclass parameters. Dirty flags mark a rebind as pending, and
 * executeBindings only clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class WorkshopCardBinding extends ItemWidgetBinding {

  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5. Each must match the cast applied to that slot in the private constructor.
    sViewsWithIds.put(R.id.image_layout, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.workshop_name, 3);
    sViewsWithIds.put(R.id.course_icon, 4);
    sViewsWithIds.put(R.id.created_date, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;
   // views
  @NonNull

  private final CardView mboundView0;

  public WorkshopCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the five id slots plus slot 0 for the CardView root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WorkshopCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in the order slot 4, 5, 2, 1, 3, that is course_icon, created_date, image,
    // image_layout, workshop_name. A view of another type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (ABTextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (ABTextView) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so a later lookup from that view returns it.
    root.setTag(R.id.dataBinding, this);
    // Last step, so the queued rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind, since no view is written, so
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
    // No variables are declared, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
