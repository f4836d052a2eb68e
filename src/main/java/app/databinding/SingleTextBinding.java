/*
 * Data binding whose whole layout is a single text view, with no variables. mapBindings receives
 * no id table and one slot, so slot 0, the root, is the text view handed to the parent.
 * mDirtyFlags alone tracks pending work: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class SingleTextBinding extends SingleTextBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, because the root is the only view and needs no id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ABTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        // Clears the tag mapBindings read from the text view, before the binding is stored on the
        // root.
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the super call has assigned text, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so this only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stays set until executeBindings() clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
