/*
 * Binds a screen with a toolbar above a fragment container and a centred progress view, under a
 * LinearLayout root. mapBindings fills 4 slots: the root at 0, then toolbar, fragment_container
 * and center_progress at 1 through 3. The private constructor passes the three child views to
 * ToolbarFragmentBinding in that class's parameter order, progress first. Rebinding only sets and
 * clears one dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class ToolbarFragmentBinding2 extends ToolbarFragmentBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.center_progress, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ToolbarFragmentBinding2(@NonNull final DataBindingComponent bindingComponent,
                                   @NonNull final View root) {
        // 4 is the slot count: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarFragmentBinding2(@NonNull final DataBindingComponent bindingComponent,
                                    @NonNull final View root,
                                    @NonNull final Object[] bindings) {
        // Slots are read in reverse of their numbers, 3, 2, 1, to match the superclass parameter
        // order.
        super(bindingComponent, root, 0, (ABProgressView) bindings[3],
                (FragmentContainerView) bindings[2], (ABToolbar) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the whole layout dirty. requestRebind then schedules executeBindings,
            // which clears it.
            mDirtyFlags = 0x1L;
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
