/*
 * Concrete binding for a layout whose root is its only view, a text view. The constructor maps a
 * one-slot array, passes slot 0 to SingleTextBaseBinding, registers itself on the root and
 * schedules a first pass that only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class SingleTextBinding5 extends SingleTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No id lookups are needed, since the only view is the root in slot 0.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public SingleTextBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping runs inside the super call because nothing may precede it; the cast needs the
        // root to be an ABTextView.
        super(bindingComponent, root, 0,
        (ABTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The text view is the root, so this clears the root's plain tag; the binding is stored
        // next under a separate key.
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
