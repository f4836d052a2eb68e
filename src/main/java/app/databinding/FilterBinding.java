/*
 * Data binding for a list-and-filter layout with no variables: it maps the root and eight
 * id-tagged views into a nine-slot array and passes them to the parent in that constructor's
 * argument order. The only changing state is mDirtyFlags. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero, all
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class FilterBinding extends ListScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 8 in the order they are put. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting with every bit set means everything counts as pending until invalidateAll() narrows this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.linear_container, 1);
        sViewsWithIds.put(R.id.category_rv, 2);
        sViewsWithIds.put(R.id.nested_sv, 3);
        sViewsWithIds.put(R.id.sub_cat_rv, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
        sViewsWithIds.put(R.id.bottom_container, 6);
        sViewsWithIds.put(R.id.clear_filter_tv, 7);
        sViewsWithIds.put(R.id.show_result_tv, 8);
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        // The 9 is the slot count: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in argument order, not slot order. For example, slot 6 is first
        // and slot 0 third.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (View) bindings[5], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[2], (ABTextView) bindings[7], (LinearLayout) bindings[1],
                (NestedScrollView) bindings[3], (ABButton) bindings[8], (RecyclerView) bindings[4]);
        // this.root is the parent's field, not the root parameter used on the next line. Its tag
        // is cleared before the binding is stored on the root view.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the super call has assigned every view, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so this only clears the pending state.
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
            // invalidateAll() leaves bit 0x1 set, so hasPendingBindings() reports pending until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind from here.
        return false;
    }
}
