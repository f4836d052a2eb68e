/*
 * Binds a layout whose views with ids back_cta, child_fragment_container and progress_bar are
 * found by id into four slots and held by the parent class. With no variables, includes or
 * observed fields, the dirty flag is the only state: invalidateAll() sets it and schedules a
 * rebind, and executeBindings() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public class ChildFragmentBinding extends ProgressTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    /**
     * Holds -1 until the constructor's invalidateAll() sets it to 1; 0 means nothing is left to
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ChildFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: 0 is the root, and 1 to 3 come from the ids table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ChildFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observers to track, so a single bit stands for the whole layout.
        super(bindingComponent, root, 0, (ABTextView) bindings[1], (FrameLayout) bindings[2], (ABProgressView) bindings[3]);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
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
            // 1 is bit 0, the only bit needed with no local fields.
            mDirtyFlags = 1;
        }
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
        // null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_cta, 1);
        sViewsWithIds.put(R.id.child_fragment_container, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
