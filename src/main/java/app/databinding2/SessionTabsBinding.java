/*
 * Binds a screen with a toolbar, a tab layout, a count text, a ViewPager2 and a fragment
 * container, plus an included assignment layout whose binding becomes a child. Construction maps
 * eight slots, passes them to ChannelFragment and registers the child. After that, invalidation,
 * execution and the pending check each handle this object's flag first and then the child's.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.AvatarItemBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.google.android.material.tabs.TabLayout;

public class SessionTabsBinding extends ChannelFragment {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(8);
    // The include lives inside slot 1, the assignment LinearLayout, and its binding goes in slot
    // 2; the ids fill slots 3 to 7, which gives an array of 8.
    sIncludes.setIncludes(1, new String[] {"item_session_assignment"}, new int[] {2}, new int[] {R.layout.item_session_assignment});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.selected_count, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.fragment_container, 7);
  }

  // views
  private final FrameLayout rootLayout;
  private final LinearLayout assignmentLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  private final AvatarItemBinding sessionAssignment;

  public SessionTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SessionTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This passes a local field count of 1, and invalidateAll() below sets 0x2, where bindings that pass 0 set
    // 0x1.
    super(bindingComponent, root, 1, (FragmentContainerView) bindings[7], (AvatarItemBinding) bindings[2], (ABTextView) bindings[5], (TabLayout) bindings[4], (ABToolbar) bindings[3], (ViewPager2) bindings[6]);
    this.sessionAssignment = (AvatarItemBinding) bindings[2];
    setContainedBinding(sessionAssignment);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.assignmentLayout = (LinearLayout) bindings[1];
    // Both layout views carried binding markers, and clearing them after mapping leaves their tags
    // free.
    this.assignmentLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so the only work is running the child's pending
    // bindings.
    executeBindingsOn(sessionAssignment);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child is only consulted when this flag is 0, and a dirty child alone still yields true.
    if (sessionAssignment.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated before requestRebind, so the scheduled executeBindings finds it
    // dirty and rebinds it as well.
    sessionAssignment.invalidateAll();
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
