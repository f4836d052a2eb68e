/*
 * Binds a layout whose root is itself a single text view, which is passed to the superclass as
 * ctaView. No view is looked up by id, so the bindings array has one slot. No variables or
 * observed fields are accepted, so the binding keeps only a dirty flag that invalidateAll() sets
 * and executeBindings() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class SingleTextBinding4 extends ItemShowcaseFooterBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null id map means mapBindings fills only slot 0, the root.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public SingleTextBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[0]
            );
        // The root text view is also ctaView, so clearing its tag here is the only tag cleanup the
        // root needs.
        this.ctaView.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag. Any nonzero value makes hasPendingBindings() return true.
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
