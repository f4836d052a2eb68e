/*
 * Data binding with no variables for a ConstraintLayout root holding a title text view and an
 * expand image button. mapBindings fills a three-slot array from the root and the two listed ids.
 * The private constructor passes slot 0 as the ConstraintLayout, slot 2 as the ImageButton and
 * slot 1 as the ABTextView to ContainerBinding, in that order. invalidateAll() sets the dirty-flag
 * long to 1, executeBindings() clears it and hasPendingBindings() tests it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ExpandableItemBindingImpl extends ContainerBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits set, so the binding reports pending changes until executeBindings() or invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.expend_icon, 2);
    }

    public ExpandableItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 3 is one slot for the root plus one for each id mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExpandableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
            , Object[] bindings) {
        super(bindingComponent, root0, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            );
        // rootLayout is slot 0, so this clears the root's own tag; the binding is then stored on
        // root0 and marked dirty.
        this.rootLayout.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
