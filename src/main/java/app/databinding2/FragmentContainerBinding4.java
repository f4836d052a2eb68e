/*
 * Concrete binding for a coordinator layout holding a fragment container, an empty view and a
 * loading progress bar, with no bound variables. The public constructor fills a four-slot array
 * through mapBindings and hands the typed views to ProgressEmptyBinding. It then tags the root
 * with this binding and marks itself dirty, and the later rebind only resets that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class FragmentContainerBinding4 extends ProgressEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.fragment_container, 1);
        viewsWithIds.put(R.id.empty_view, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
    }
    /**
     * The root layout from slot 0, kept here because the super call passes only the three inner
     * views.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentContainerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABEmptyView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 0x1 and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // Resets the flags under the same lock that hasPendingBindings() and invalidateAll() use, so a concurrent check sees
        // either the old value or 0.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
