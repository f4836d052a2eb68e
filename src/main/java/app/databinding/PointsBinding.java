/*
 * Data binding for a layout with no variables, made of a root, an icon, a title, a subtitle and a
 * points row with its count. It maps these into a six-slot array and passes them to the parent in
 * that constructor's argument order. mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class PointsBinding extends ThreeViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flags start fully set, and the constructor's invalidateAll() narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.syvedex_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.sub_title, 3);
        sViewsWithIds.put(R.id.points_layout, 4);
        sViewsWithIds.put(R.id.points_count, 5);
    }

    public PointsBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the slot count: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PointsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 1, 0, 5, 4, 3 and 2 in that order. Reordering breaks the view
        // each parent field points at.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (ABTextView) bindings[5],
                (LinearLayout) bindings[4], (ABTextView) bindings[3], (ABTextView) bindings[2]);
        // This clears the tag on the parent's root field before the binding registers itself on
        // the root parameter.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, once all fields are set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so this only marks the binding clean.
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
            // Only bit 0x1 is set here, so hasPendingBindings() reports pending until executeBindings() resets the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because the layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
