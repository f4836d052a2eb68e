/*
 * Binds a section header layout to LayoutBaseBinding: a root LinearLayout, a top strip view, an
 * ABTextView header, a divider view and a FrameLayout. The constructor maps five slots, hands them
 * to the base, tags the root and sets one dirty bit, which executeBindings just clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class SectionHeaderBinding extends app.databinding.LayoutBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_strip, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
    }

    private long mDirtyFlags = -1L;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the root slot plus top_strip, header, divider and layout_container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Index 0 of bindings is the root view; the others follow sViewsWithIds.
    private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 0, 3, 2, 4, 1, so the casts follow the base constructor's parameter
        // order. A layout view of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (ABTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.view.View) bindings[1]
        );
        // container is a base-class field. This clears its plain tag, which is separate from the
        // R.id.dataBinding keyed tag set on root next.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
