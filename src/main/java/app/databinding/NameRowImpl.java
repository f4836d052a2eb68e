/*
 * Binds the name row layout with no data variables. mapBindings fills two slots, and the private
 * constructor passes the container and the name text to NameRow. It then tags the root with this
 * binding and calls invalidateAll. The flag methods share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

public class NameRowImpl extends NameRow  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // name_tv takes slot 1 and the root container takes slot 0, which is why 2 slots are
        // mapped.
        sViewsWithIds.put(com.syvedex.R.id.name_tv, 1);
    }

    private long mDirtyFlags = -1L;

    public NameRowImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NameRowImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            );
        // NameRow stored slot 0 in container, and its mapping tag is cleared here.
        this.container.setTag(null);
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
