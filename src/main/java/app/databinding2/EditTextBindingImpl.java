/*
 * Data binding with no variables for a layout with a RelativeLayout root, an edit text and a text
 * view. The public constructor has mapBindings collect the views into a three-slot array, and the
 * private constructor casts those slots into the InputFieldBinding2 constructor. A long of dirty
 * flags is the only state: invalidateAll() sets it and asks for a rebind, executeBindings() clears
 * it, and hasPendingBindings() tests it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class EditTextBindingImpl extends InputFieldBinding2 {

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
        // The numbers are slot indices in the array that mapBindings fills; slot 0 is not listed
        // here and holds the root, which is cast to RelativeLayout below.
        sViewsWithIds.put(R.id.edit_text, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    public EditTextBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root0
            , Object[] bindings) {
        super(bindingComponent, root0, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        // Clears the root's tag, then stores this binding on root0 under R.id.dataBinding before
        // invalidateAll() marks it dirty.
        this.container.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Clears every dirty bit, so hasPendingBindings() returns false afterwards.
     */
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
