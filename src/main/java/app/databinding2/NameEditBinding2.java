/*
 * Binds a name editing layout with a toolbar, an edit text and two progress views. Construction
 * has mapBindings fill five slots from the id table, passes slots 1 to 4 to the superclass and
 * keeps slot 0, the root LinearLayout. It then tags the root with this binding and marks it dirty.
 * The layout has no variables or observed fields, so the dirty flag only tracks whether a
 * scheduled rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NameEditBinding2 extends ProgressToolbarBinding2   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvedex.R.id.name_edit_text, 2);
        sViewsWithIds.put(com.syvedex.R.id.progress_view, 3);
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public NameEditBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NameEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 4 (progress_bar)
        // comes before slot 3 (progress_view), and both are ABProgressView, so swapping them would
        // compile but bind each field to the other view.
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (com.syvedex.uikit.views.ABProgressView) bindings[4]
        , (com.syvedex.uikit.views.ABProgressView) bindings[3]
        , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; hasPendingBindings() stays true until executeBindings() clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
