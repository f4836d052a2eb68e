/*
 * Binds a LinearLayout item with four ABTextViews and no variables or observed fields. The public
 * constructor has mapBindings fill a five-slot array from the view tree. The private one passes
 * the text views to ThreeTextBaseBinding, clears the root's tag, registers the binding on the root
 * and marks it dirty. Pending state is a single flag under the object's lock: invalidateAll() sets
 * it to 1 and executeBindings() resets it to 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class DetailItemBinding extends ThreeTextBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_tv, 1);
    sViewsWithIds.put(R.id.tooltip_tv, 2);
    sViewsWithIds.put(R.id.category_tv, 3);
    sViewsWithIds.put(R.id.date_tv, 4);
  }
  // views
  private final LinearLayout rootLayout;

  // registers
  private long mDirtyFlags = -1L;
  public DetailItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes slots 3, 4, 1 and 2, that is category_tv, date_tv, name_tv and tooltip_tv, in that
    // order.
    super(bindingComponent, root, 0
        , (ABTextView) bindings[3], (ABTextView) bindings[4], (ABTextView) bindings[1], (ABTextView) bindings[2]);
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
