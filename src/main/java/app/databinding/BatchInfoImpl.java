/*
 * Binds a batch info layout that has no data variables. The public constructor maps the view tree
 * once into a five-slot array. The private constructor casts each slot, hands the views to
 * ProfileBindingBase, tags the root and schedules a first pass. The dirty-flag methods share
 * mDirtyFlags under the instance lock, and executeBindings only clears it because nothing is
 * bound.
 */
package app.databinding;

import android.view.View;

public class BatchInfoImpl extends ProfileBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 go to these ids and slot 0 holds the layout root, so mapBindings is asked
        // for 5 entries; for example, batch_code_tv in slot 3 becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.batch_icon, 1);
        sViewsWithIds.put(com.syvedex.R.id.layout_tv, 2);
        sViewsWithIds.put(com.syvedex.R.id.batch_code_tv, 3);
        sViewsWithIds.put(com.syvedex.R.id.completion_date_tv, 4);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public BatchInfoImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BatchInfoImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
