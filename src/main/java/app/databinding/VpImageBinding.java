/*
 * Data binding for a layout with no variables, made of a root LinearLayout and one image view. It
 * maps these into a two-slot array and passes them to the parent. The only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class VpImageBinding extends TwoViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * vpImageView takes slot 1, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flags start fully set, and the constructor's invalidateAll() narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.vpImageView, 1);
    }

    public VpImageBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the slot count: the root and one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VpImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the parent's container and slot 1 its image.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1]);
        // Clears the tag that mapBindings read from the container, before registering on the root.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the parent has assigned both views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This clears the pending state; there are no expressions to evaluate.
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
            // Bit 0x1 marks work pending until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
