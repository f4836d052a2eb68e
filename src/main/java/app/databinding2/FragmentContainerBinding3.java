/*
 * Binds a host layout made of a fragment container and a progress view for ProgressOverlayBinding,
 * and writes no data to either. The constructor fills a three-slot array through mapBindings,
 * casts the slots into the superclass arguments, tags the root and invalidates. After that,
 * mDirtyFlags tracks whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class FragmentContainerBinding3 extends ProgressOverlayBinding  {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
    static {
            // Slot 0 is the root, so these two ids take slots 1 and 2 of the 3 requested.
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.fragment_container, 1);
                        sViewsWithIds.put(R.id.center_progress, 2);
                }

        /**
         * Set to all bits once super(...) returns, so the binding reads as pending until
         * executeBindings first clears it.
         */
        private long mDirtyFlags = -1L;

        private final FrameLayout rootLayout;

    public FragmentContainerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress view goes first although its slot is 2, because the order follows the
        // superclass parameters.
        super(bindingComponent, root
            , 0
            , (com.syvedex.uikit.views.ABProgressView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]);
            
        // The root must be a FrameLayout; any other root type would throw ClassCastException at
        // this cast.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
