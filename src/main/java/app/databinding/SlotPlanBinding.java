/*
 * Binds a slot plan dialog layout to DialogBaseBinding. The root ConstraintLayout holds a
 * CircleImageView, two LinearLayouts, two RecyclerViews, two ABTextViews, an ImageView and a
 * bottom ABButton. The constructor maps ten slots, passes all of them, root included, to the base,
 * keeps the root as rootLayout and requests a first rebind. The dirty flag carries no per-field
 * bits: invalidation sets 0x1 and executeBindings clears it. Neither variables nor field changes
 * are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class SlotPlanBinding extends app.databinding.DialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes for mapBindings. rv_slot is 6 and rv_other_slot is 8, which is why the
     * RecyclerView casts below read slot 8 before slot 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_icon, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.managePlan, 3);
        sViewsWithIds.put(R.id.user_image, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.rv_slot, 6);
        sViewsWithIds.put(R.id.ll_other_slot, 7);
        sViewsWithIds.put(R.id.rv_other_slot, 8);
        sViewsWithIds.put(R.id.bottom_btn, 9);
    }

    /**
     * The all-ones starting value counts as pending, like any nonzero value checked in
     * hasPendingBindings().
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SlotPlanBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Index 0 of bindings is the root view; the others follow sViewsWithIds.
    private SlotPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is bottom_btn (slot 9) and the root (slot 0) comes second, following
        // the base's parameter order rather than the slot numbers.
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.syvedex.uikit.views.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (ABTextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (ABTextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the tag is stored, so the binding is already reachable from the root when invalidateAll()
        // calls requestRebind().
        invalidateAll();
    }

    /**
     * Clears all dirty bits. Afterwards hasPendingBindings() returns false until invalidateAll() sets 0x1 again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, so setting a variable through this binding has
        // no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
