/*
 * Concrete binding for a name editing screen with a toolbar, an edit text and a progress view
 * inside a LinearLayout, with no bound variables. The constructor finds these views through
 * mapBindings, passes them to EditToolbarBinding, keeps the root and registers itself on it. The
 * three dirty-flag methods share one lock, and executeBindings only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class NameEditBinding extends EditToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.name_edit_text, 2);
        viewsWithIds.put(R.id.progress_bar, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public NameEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private NameEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Super arguments are ordered edit text (slot 2), progress view (slot 3), then toolbar
        // (slot 1). This matches EditToolbarBinding's constructor rather than the id order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.syvedex.uikit.views.ABProgressView) bindings[3]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Last step: marks the binding dirty with 0x1, so hasPendingBindings() reports pending work until executeBindings()
        // clears it.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock shared with invalidateAll and executeBindings. Any nonzero
        // value counts as pending, so after construction this returns true until executeBindings
        // runs.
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
            // Assigns rather than ORs the flag, which drops the all-ones start value. requestRebind() is
            // called only after the lock is released.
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
