/*
 * Binds the courses list layout. The constructor lets ViewDataBinding.mapBindings walk the
 * inflated view tree into a 13-slot array, passes the twelve id-mapped views to ListScreenBinding2
 * and keeps slot 0 as the root. There are no variables and no observed fields, so the dirty flag
 * is the only state. invalidateAll sets it and schedules a rebind, executeBindings only clears it,
 * and each of these reads or writes the flag under the instance lock.
 */
package app.databinding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

@SuppressLint("RestrictedApi")
@SuppressWarnings({"UnsafeCallingASuperclassMethod", "unchecked", "deprecation"})
public class CoursesListBinding extends ListScreenBinding2 {
  // No layouts are included, so mapBindings receives null here and creates no nested bindings.
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps each view id to its slot in the bindings array. Slots start at 1 because slot 0 is the
  // root, so the highest slot, 12, fixes the array size of 13 passed to mapBindings.
  @Nullable private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.header_container, 3);
    sViewsWithIds.put(R.id.header_title, 4);
    sViewsWithIds.put(R.id.header_sub_title, 5);
    sViewsWithIds.put(R.id.cta, 6);
    sViewsWithIds.put(R.id.cta_image, 7);
    sViewsWithIds.put(R.id.cta_text, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
    sViewsWithIds.put(R.id.coursesList, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.bottom_cta, 12);
  }

  // views
  @NonNull private final ConstraintLayout rootLayout;

  // Starts with every bit set, so the binding counts as dirty until the constructor's
  // invalidateAll replaces the value with 0x1.
  private long mDirtyFlags = -1;

  public CoursesListBinding(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private CoursesListBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Each cast picks the slot given in sViewsWithIds. For example, slot 12 (bottom_cta) is the
    // AppCompatButton and slot 10 (coursesList) is the RecyclerView. Argument order must follow
    // ListScreenBinding2's constructor, and 0 declares no observed local fields.
    super(
        bindingComponent,
        root,
        0
        ,(AppCompatButton) bindings[12]
        ,(RecyclerView) bindings[10]
        ,(LinearLayout) bindings[6]
        ,(ImageView) bindings[7]
        ,(ABTextView) bindings[8]
        ,(Guideline) bindings[11]
        ,(ABEmptyView) bindings[9]
        ,(ConstraintLayout) bindings[3]
        ,(ABTextView) bindings[5]
        ,(ABTextView) bindings[4]
        ,(ABProgressView) bindings[2]
        ,(ABToolbar) bindings[1]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings read from the root. Tagging the root with
    // R.id.dataBinding next lets DataBindingUtil.getBinding(root) return this object.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1L is the only dirty bit this binding defines, since it observes no fields.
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

  // The layout declares no variables, so every id is rejected with false and the value is ignored.
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Nothing is bound from expressions, so a rebind only resets the flag that hasPendingBindings
  // reports.
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
