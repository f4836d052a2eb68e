/*
 * Binds a layout whose root view is itself the checkbox. With no id table, mapBindings fills a
 * one-slot array, and slot 0 is cast to AppCompatCheckBox and passed to CheckBoxBinding. Dirty
 * flags only signal that a rebind is pending, and no variable is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class CheckBoxItemBinding extends CheckBoxBinding {

  @Nullable

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1L has all 64 bits set, so hasPendingBindings() is true until the first executeBindings()
   * sets the word to 0.
   */
  private long mDirtyFlags = -1L;

  public CheckBoxItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size is 1 because only the root is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CheckBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[0]
        );
    // checkBox is the superclass field set from slot 0 just above. Clearing its tag empties the
    // view's plain tag once mapping is done.
    this.checkBox.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
