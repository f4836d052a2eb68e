/*
 * Binds a LinearLayout form with a toolbar, two AppCompatEditText fields and a progress view, and
 * declares no variables or observed fields. The public constructor maps the view tree into a
 * five-slot array. The private one passes slots 3, 2, 4 and 1 (description, name, progress,
 * toolbar) to EditTextPairBaseBinding, clears the root's tag and registers itself under
 * R.id.dataBinding. invalidateAll() sets the dirty flag and requests a rebind, and
 * executeBindings() clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class EditFormBinding extends EditTextPairBaseBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.name_edit_text, 2);
    sViewsWithIds.put(R.id.description_edit_text, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
  }
  // views
  private final LinearLayout rootLayout;

  // registers
  private long mDirtyFlags = -1L;
  public EditFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EditFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[2], (ABProgressView) bindings[4], (ABToolbar) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing this under R.id.dataBinding on the root lets DataBindingUtil.getBinding(root) return
    // this instance later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to views here, so clearing the flag is the whole rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Flags start at -1, so the binding reports pending work until executeBindings() first resets them.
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
