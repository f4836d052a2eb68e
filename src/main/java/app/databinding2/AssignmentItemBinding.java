/*
 * Binds one list item: the root LinearLayout and four child views are found once, when the binding
 * is built, and handed to the UserItemBinding superclass. The static table sViewsWithIds gives
 * each child's resource id the array slot that mapBindings fills, and slot 0 holds the root. The
 * private constructor casts each slot to its view type, so the table and the casts must change
 * together. The dirty-flag word only records that a rebind is pending, because no variable or
 * field is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class AssignmentItemBinding extends UserItemBinding {

  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the casts in the private constructor: slot 1 becomes the
    // CircleImageView, and slots 2 to 4 become ABTextViews.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.assignmentTitle, 2);
    sViewsWithIds.put(R.id.assignmentDateTime, 3);
    sViewsWithIds.put(R.id.assignmentDueDate, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;
   // views
  @NonNull

  private final LinearLayout mboundView0;

  public AssignmentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 sizes the array that mapBindings fills: slot 0 for the root plus the four slots listed
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AssignmentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go in the superclass's parameter order, not slot order: slot 3 (assignmentDateTime), 4
    // (assignmentDueDate), 2 (assignmentTitle), then 1 (image).
    super(bindingComponent, root, 0
        , (com.syvedex.uikit.views.ABTextView) bindings[3]
        , (com.syvedex.uikit.views.ABTextView) bindings[4]
        , (com.syvedex.uikit.views.ABTextView) bindings[2]
        , (com.syvedex.uikit.views.CircleImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding on the root view lets a later lookup from that view return this same
    // instance.
    root.setTag(R.id.dataBinding, this);
    // Runs after every field is assigned, so the rebind it queues never sees a half-built binding.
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
      mDirtyFlags = 0x1L;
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
