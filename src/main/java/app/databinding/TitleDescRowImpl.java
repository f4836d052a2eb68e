/*
 * Binds the title and description row with no data variables. mapBindings fills four slots. The
 * private constructor passes the container and the three text views to TitleDescRow, then tags the
 * root with this binding and marks it dirty. The flag methods share mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.view.View;

public class TitleDescRowImpl extends TitleDescRow  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // title_tv, desc_tv and cta_tv take slots 1 to 3, and the root takes slot 0, which gives
        // the 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.title_tv, 1);
        sViewsWithIds.put(com.syvedex.R.id.desc_tv, 2);
        sViewsWithIds.put(com.syvedex.R.id.cta_tv, 3);
    }

    private long mDirtyFlags = -1L;

    public TitleDescRowImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleDescRowImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in reverse: cta (3), then description (2), then title (1), to match
        // the parent's cta, desc and title parameters.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            );
        // container received slot 0 in the parent, and its mapping tag is cleared here.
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
