/*
 * Binds a layout holding one loader text view. The public constructor has mapBindings fill a
 * two-slot array, with the root at slot 0 and the view with id loader_text at slot 1. It then
 * passes slot 1 to the superclass and keeps the root. mDirtyFlags records pending work:
 * invalidateAll() sets it, hasPendingBindings() reads it and executeBindings() clears it, updating
 * no views since setVariable() accepts none.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LoaderTextBinding extends app.databinding.ScreenBinding   {

    /**
     * Null because this layout includes no other layouts, so there is no child binding to forward
     * calls to.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.loader_text, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set until invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public LoaderTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoaderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (com.syvedex.uikit.views.ABTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view.
        this.mboundView0.setTag(null);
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
