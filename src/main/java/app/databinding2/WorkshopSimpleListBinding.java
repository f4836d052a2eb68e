/*
 * Binds a simple workshop list screen and passes its views to ToolbarListBinding3: a
 * RelativeLayout root with a toolbar, a RecyclerView, a bottom ProgressBar, an ABProgressView and
 * an empty view. Construction maps six slots, tags the root with this binding and calls
 * invalidateAll. executeBindings then just resets the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class WorkshopSimpleListBinding extends app.databinding2.ToolbarListBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5 and the root takes slot 0, which is why mapBindings is given 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_work_shop_list, 2);
        // progressBottom is a plain ProgressBar, while progress_bar in slot 4 is an
        // ABProgressView; the casts below depend on that pairing.
        sViewsWithIds.put(R.id.progressBottom, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public WorkshopSimpleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkshopSimpleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in reverse slot order, from the empty view in slot 5 down to
        // the toolbar in slot 1.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABEmptyView) bindings[5]
            , (com.syvedex.uikit.views.ABProgressView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setVariable on this binding always returns false and
        // changes nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
