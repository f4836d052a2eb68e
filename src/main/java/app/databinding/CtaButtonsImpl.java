/*
 * Binds a layout with a negative and a positive icon button and no data variables. The public
 * constructor maps the views into three slots. The private constructor hands the container and
 * both buttons to IconButtonPairBindingBase, then tags the root and marks everything dirty. The
 * three flag methods share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

public class CtaButtonsImpl extends IconButtonPairBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root container, so these two ids bring the total to 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.negative_cta, 1);
        sViewsWithIds.put(com.syvedex.R.id.positive_cta, 2);
    }

    private long mDirtyFlags = -1L;

    public CtaButtonsImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CtaButtonsImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            , (com.syvedex.uikit.views.ABIconButton) bindings[1]
            , (com.syvedex.uikit.views.ABIconButton) bindings[2]
            );
        // container is the inherited field that received slot 0, and its layout tag is cleared
        // here.
        this.container.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Holding the lock keeps this write from racing with executeBindings clearing the flag on
        // another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that runs executeBindings.
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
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
