/*
 * Binds a layout with an icon and a title and no data variables. mapBindings fills three slots,
 * and the private constructor passes the container, icon and title to ThumbnailBindingBase. It
 * then tags the root and calls invalidateAll. mDirtyFlags is shared by the flag methods under the
 * instance lock, and executeBindings only resets it.
 */
package app.databinding;

import android.view.View;

public class IconTitleImpl extends ThumbnailBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root LinearLayout and these ids take slots 1 and 2, which gives the count
        // of 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.icon, 1);
        sViewsWithIds.put(com.syvedex.R.id.title, 2);
    }

    /**
     * -1L means every bit is set, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public IconTitleImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IconTitleImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        // container is the inherited field that was given slot 0, and its mapping tag is dropped
        // here.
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
