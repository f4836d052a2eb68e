/*
 * Binds a row whose views are an icon, the key_tv and value_tv text views and a guideline.
 * mapBindings finds them by id into five slots, and the parent class keeps them. Nothing is bound
 * by expression, so the only state is a dirty flag that invalidateAll() sets to bit 0 and
 * executeBindings() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class KeyValueBinding extends ContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public KeyValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, then 1 to 4 from the ids table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private KeyValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its parameter order, not slot order: 3, 1, 2, 4.
        super(bindingComponent, root, 0, (Guideline) bindings[3], (ImageView) bindings[1], (ABTextView) bindings[2], (ABTextView) bindings[4]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's inflation-time binding tag once mapping is done.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules one rebind, which only clears it again.
        invalidateAll();
    }

    // True while this layout still has unbound changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks this layout dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind only schedules; executeBindings() runs later through the library.
        requestRebind();
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.key_tv, 2);
        sViewsWithIds.put(R.id.center_divider, 3);
        sViewsWithIds.put(R.id.value_tv, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable and reports false for all of them.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
