/*
 * Binds a tips layout made of a title and a tips container inside a root LinearLayout. mapBindings
 * supplies three slots: the container (slot 2) and the title (slot 1) go to the superclass, while
 * the root at slot 0 stays in a private field whose tag is cleared. invalidateAll() sets bit 0x1
 * and schedules a rebind, hasPendingBindings() reports it, and executeBindings() only clears it,
 * since setVariable() accepts nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TipsBinding extends SingleTextBinding3   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.title, 1);
        sViewsWithIds.put(com.syvedex.R.id.tips_container, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the container first, then the title, reversing slot order.
        super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.syvedex.uikit.views.ABTextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit stays set, and hasPendingBindings() true, until executeBindings() runs.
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
