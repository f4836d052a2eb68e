/*
 * Connects a layout rooted in a LinearLayout to the view fields declared by
 * RelativeRecyclerBinding; it has no variables, so nothing is ever written to the views. The
 * public constructor has mapBindings fill a five-slot array from the view tree, and the private
 * one passes the typed slots up. The remaining methods only set, test or clear a dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class AssignmentBinding extends RelativeRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the top slot
        // 4 gives the size of 5 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.editAssignment, 2);
        sViewsWithIds.put(R.id.rlAddAssignment, 3);
        sViewsWithIds.put(R.id.rvAssignment, 4);
    }

    /**
     * Starts with every bit set, so pending bindings are reported until the first executeBindings
     * clears the flag.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public AssignmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AssignmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass order, not slot order: slot 2 (editAssignment)
        // comes first and slot 1 (title) last.
        super(bindingComponent, root, 0, (ABTextView)bindings[2], (RelativeLayout)bindings[3], (RecyclerView)bindings[4], (ABTextView)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Stores the binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            this.mDirtyFlags = 1;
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
