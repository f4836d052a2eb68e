/*
 * Binds a workshop list screen and hands its views to ListFooterBinding: a RelativeLayout root
 * with a RecyclerView, a toolbar, a back icon, a workshop footer, an empty view and a progress
 * view. The constructor maps seven slots, casts them into the parent's parameter order, records
 * this binding on the root and marks it dirty. The rebind cycle only clears that flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class WorkshopListBinding extends app.databinding2.ListFooterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.workshop_footer, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public WorkshopListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 7 must stay one past the highest slot in sViewsWithIds, which is
        // progress_bar at 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkshopListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type; for example, slot 4 (workshop_footer) must be a
        // WorkshopFooterView or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABEmptyView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.syvedex.uikit.views.ABProgressView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[2]
            , (com.syvedex.uikit.views.ui.WorkshopFooterView) bindings[4]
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
            // Any nonzero flag counts as pending, including the 0x1 set by invalidateAll.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
