/*
 * Binds a LinearLayout root around an inner LinearLayout that includes item_profile_header, plus a
 * RecyclerView and two ABTextViews with ids logout and version. The constructor maps six slots,
 * keeps the included binding from slot 2 in c and adopts it with setContainedBinding.
 * invalidateAll() dirties this binding and c before requesting a rebind. executeBindings() clears
 * its own flag and then runs the pending bindings of c, and hasPendingBindings() also asks c.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListItemBindingBase;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ProfileBinding4 extends ContentBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include lives inside slot 1, contentLayout, and its binding is stored in slot 2; the
    // other ids take slots 3 to 5.
    sIncludes.setIncludes(
        1,
        new String[] {"item_profile_header"},
        new int[] {2},
        new int[] {R.layout.item_profile_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvProfile, 3);
    sViewsWithIds.put(R.id.logout, 4);
    sViewsWithIds.put(R.id.version, 5);
  }
  // views
  private final LinearLayout rootLayout;
  private final LinearLayout contentLayout;

  // registers
  private long mDirtyFlags = -1L;
  private final ListItemBindingBase c;

  public ProfileBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order 4, 2, 3, 5 gives logout, the header binding, rvProfile and version.
    super(bindingComponent, root, 1
        , (ABTextView) bindings[4], (ListItemBindingBase) bindings[2], (RecyclerView) bindings[3], (ABTextView) bindings[5]);
    this.c = (ListItemBindingBase) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    setContainedBinding((ListItemBindingBase) c);
    root.setTag(R.id.dataBinding, this);
    // Runs last because it dereferences c, which must already be assigned and contained.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn((ListItemBindingBase) c);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (((ListItemBindingBase) c).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings() report pending work. This class uses 2.
      mDirtyFlags = 2;
    }
    ((ListItemBindingBase) c).invalidateAll();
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
