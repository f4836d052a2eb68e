/*
 * Binds a pinned list layout whose root includes empty_pinned_view as a nested binding, next to a
 * toolbar and a RecyclerView; the three lifecycle methods handle this binding's flag and then
 * forward to toolbarInclude.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ui.ABToolbar;

public class PinnedListBinding extends ToolbarListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    final private LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Four slots: the root at 0, the empty_pinned_view binding at 1, then toolbar at 2 and
        // pinned_rv at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"empty_pinned_view"}, new int[]{1}, new int[]{R.layout.empty_pinned_view});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pinned_rv, 3);
    }

    public PinnedListBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }

    private PinnedListBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 1 is cast to ImageTextBaseBinding, the included layout's binding, while slots 3 and
        // 2 are views; argument order follows the superclass, not the slot numbers.
        super(bindingComponent, root_, 1
                , (ImageTextBaseBinding) bindings[1]
                , (RecyclerView) bindings[3]
                , (ABToolbar) bindings[2]);
        // Makes the included binding a child of this one; toolbarInclude is an inherited field and
        // is read only after the super call.
        setContainedBinding(this.toolbarInclude);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's own pending work after this binding's flag
        // is cleared.
        executeBindingsOn(this.toolbarInclude);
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
