/*
 * Binds a group list screen with a search view, two RecyclerViews, a shimmer placeholder, a
 * pull-to-refresh layout and two empty views, plus one included layout whose binding becomes a
 * child. Construction maps nine slots, passes them to EmptySearchBaseBinding and registers the
 * child. Each later rebind clears this object's flag and then runs the child's pending bindings.
 * Pending work is reported if either this object or the child is dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.TextPairBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABSearchView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class GroupListBinding extends EmptySearchBaseBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(9);
    // The include sits in slot 0, the root RelativeLayout itself, and its binding fills slot 1;
    // ids take slots 2 to 8, which gives the array size of 9.
    sIncludes.setIncludes(0, new String[] {"empty_group_view"}, new int[] {1}, new int[] {R.layout.empty_group_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_search_view, 2);
    sViewsWithIds.put(R.id.quick_filter_rv, 3);
    sViewsWithIds.put(R.id.empty_search_view, 4);
    sViewsWithIds.put(R.id.shimmerFrameLayout, 5);
    sViewsWithIds.put(R.id.swipe_to_refresh, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.empty_error_view, 8);
  }

  // views
  private final RelativeLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  private final TextPairBinding emptyGroupView;

  public GroupListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private GroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ABEmptyView) bindings[8], (ABEmptyView) bindings[4], (TextPairBinding) bindings[1], (ABSearchView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[5], (SwipeRefreshLayout) bindings[6]);
    this.emptyGroupView = (TextPairBinding) bindings[1];
    // Registering the child makes its rebind requests go through this binding, so the two rebind
    // together in executeBindings.
    setContainedBinding(emptyGroupView);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the only work left is running the included
    // layout's pending bindings.
    executeBindingsOn(emptyGroupView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This is checked outside the lock. A dirty child alone is enough: with this flag at 0 and the
    // child dirty, the method still returns true.
    if (emptyGroupView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is 0x2 rather than 0x1. This class passes a local field count of 1 to its
        // superclass, and the included binding is then marked through its own invalidateAll() before requestRebind() runs.
        mDirtyFlags = 0x2L;
    }
    emptyGroupView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
