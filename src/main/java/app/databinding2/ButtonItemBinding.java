/*
 * Binds a layout whose RelativeLayout root holds three ImageViews and that declares no variables
 * or observed fields. The public constructor has ViewDataBinding.mapBindings fill a four-slot
 * array from the view tree. The private constructor passes the typed views to ContentBaseBinding,
 * keeps the root in b and marks the binding dirty. invalidateAll() sets mDirtyFlags and requests a
 * rebind, executeBindings() only clears it, and hasPendingBindings() reports whether it is
 * nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ButtonItemBinding extends ContentBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is a slot in the bindings array: new_tag goes to index 1, indicator to 2 and
    // button to 3, while index 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.new_tag, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.button, 3);
  }

  // registers
  private long mDirtyFlags = -1L;
  private final RelativeLayout b;

  public ButtonItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[1]);
    this.b = (RelativeLayout) bindings[0];
    ((RelativeLayout) b).setTag(null);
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
      // Any nonzero value marks pending work for hasPendingBindings().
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
