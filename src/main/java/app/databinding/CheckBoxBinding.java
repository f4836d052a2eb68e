/*
 * Wraps a layout made of a single AppCompatCheckBox, which is found by its tag rather than by an
 * id, and passes it to the base class. Construction maps the tree, clears the check box's tag,
 * registers the binding on the root view and schedules a rebind. Binding only clears the dirty
 * flag, because there are no variables or observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class CheckBoxBinding extends CheckboxBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public CheckBoxBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // One slot, holding the check box at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CheckBoxBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[0]
            );
    // checkBox is the base class field that super has just set, so this call has to come after the
    // super call.
    checkBox.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to views; resetting to zero is what makes hasPendingBindings() return
      // false.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock, and requestRebind() is called after the lock is released.
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
