/*
 * Binds a four-slot layout with no variables. mapBindings fills slots 0 to 3 from the id table.
 * Slots 1 to 3 go to the parent as a text view, a FrameLayout and a progress view, and slot 0 is
 * kept as the root RelativeLayout. A dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class FragmentContainerBinding5 extends LoadingBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // back_cta, child_fragment_container and progress_bar land in slots 1, 2 and 3; slot 0 is
        // left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.back_cta, 1);
        sViewsWithIds.put(com.syvedex.R.id.child_fragment_container, 2);
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentContainerBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentContainerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABTextView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (com.syvedex.uikit.views.ABProgressView) bindings[3]
        );
        // Slot 0 is the root RelativeLayout. Its tag is cleared once it has been found, and then
        // the binding is attached to the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets mDirtyFlags to 1L and requests a rebind, so executeBindings is pending from
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
