/*
 * Binding for a layout with a single centred title view that binds no data to it. The public
 * constructor maps the tree into a two-slot array. The private constructor passes the title (slot
 * 1) and the LinearLayout root (slot 0) to the parent, clears the container's tag, registers the
 * binding on the root view and schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class MiddleTitleBinding extends TextLinearBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One id, slot 1. Slot 0 is the root, so the array size is 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.middleTitle, 1);
    }

    private long mDirtyFlags = -1L;
    public MiddleTitleBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MiddleTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the container view's tag once mapping has read it.
        this.container.setTag(null);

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
            // Reads the flag under the lock so that a concurrent invalidateAll or executeBindings
            // cannot be seen half-way.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
