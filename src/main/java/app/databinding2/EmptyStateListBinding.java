/*
 * Binds a screen rooted at a RelativeLayout with a toolbar, a certificate RecyclerView, two
 * progress views and an empty-state view. The public constructor collects the six views, passes
 * five of them to the superclass and keeps the root itself. No variables or observed fields are
 * accepted, so the dirty flag is the only state: invalidateAll() sets it and executeBindings()
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class EmptyStateListBinding extends ListScreenBinding3  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_certificate_earned, 2);
        sViewsWithIds.put(R.id.progressBottom, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    /**
     * mapBindings returns an array of 6, with index 0 for the root plus the five ids mapped above.
     */
    public EmptyStateListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmptyStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABEmptyView) bindings[5]
            , (com.syvedex.uikit.views.ABProgressView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
            );
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No view is written here, so a rebind only clears the flag, under the same lock that
     * hasPendingBindings() reads it with.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
