/*
 * Binds a refreshable list layout for RefreshableListBinding and writes no data to it. The layout
 * holds a shimmer frame, a swipe-to-refresh layout, a RecyclerView, an empty view and a progress
 * view. The constructor fills six slots through mapBindings, casts them into the superclass
 * arguments, tags the root and invalidates. mDirtyFlags then records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class ShowcaseShimmerBinding extends RefreshableListBinding  {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
    static {
            // Five ids take slots 1 to 5 and slot 0 is the root, so mapBindings is asked for 6
            // slots.
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.shimmerFrameLayout, 1);
                        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
                        sViewsWithIds.put(R.id.showcase_rv, 3);
                        sViewsWithIds.put(R.id.empty_view, 4);
                        sViewsWithIds.put(R.id.loading_progress_bar, 5);
                }

        /**
         * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor
         * reaches invalidateAll().
         */
        private long mDirtyFlags = -1L;

        private final ConstraintLayout rootLayout;

    public ShowcaseShimmerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShowcaseShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's: R.id.swipe_to_refresh sits at slot 2, yet
        // bindings[2] goes last, as a SwipeRefreshLayout.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABEmptyView) bindings[4], (com.syvedex.uikit.views.ABProgressView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
            
        // The root's tag has done its job in mapBindings and is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
                // Lets the library find this binding again from the root view.
                root.setTag(R.id.dataBinding, this);
                this.invalidateAll();

    }
        // Nothing is bound here; only the dirty flags are cleared.
        @Override
        public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
            
        }
        // True while any dirty flag is set.
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
            synchronized(this) {
                    // Any non-zero value marks a pending rebind, so 1 suffices.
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
