/*
 * Binds a LinearLayout holding a header ABTextView, a TabLayout, a divider View and a ViewPager2,
 * with no variables or observed fields. The public constructor maps a five-slot array. The private
 * one passes slots 3, 1, 4 and 2 to TabPagerBaseBinding, clears the root's tag, registers the
 * binding on the root and marks it dirty. Pending state is one flag under the object's lock:
 * invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.google.android.material.tabs.TabLayout;

public class TabHeaderBinding extends TabPagerBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_tv, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.pager, 4);
  }
  // views
  private final LinearLayout rootLayout;

  // registers
  private long mDirtyFlags = -1L;
  public TabHeaderBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TabHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[3], (ABTextView) bindings[1], (ViewPager2) bindings[4], (TabLayout) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that guards its writes, so a concurrent reset or
    // invalidation of the long value is seen whole.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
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
