/*
 * Binds a layout whose root is itself a RadioButton. It hands the button to the RadioItemBinding
 * parent, tags it with this binding and marks everything dirty. There is no id table and there are
 * no variables, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class RadioOptionBinding extends RadioItemBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
        // Both the include table and the id table are null, so the single slot holds only the
        // root, and slot 0 is the radio button. Mapping runs inline here because this class has no
        // private constructor that takes an array.
        super(bindingComponent, root, 0, (RadioButton) mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds)[0]);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
