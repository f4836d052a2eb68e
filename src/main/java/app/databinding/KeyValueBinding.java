/*
 * Binds a key and value pair of text views to the fields of TwoTextBinding2, keeping the outer
 * LinearLayout in a private field. mapBindings fills three slots (the outer layout, key_tv and
 * value_tv), and the private constructor casts the two text slots for its parent. The binding is
 * then registered on the root and marked dirty. It accepts no variables, so a rebind only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class KeyValueBinding extends TwoTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks every bit dirty, so work is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the outer LinearLayout, which TwoTextBinding2 does not receive.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.key_tv, 1);
        sViewsWithIds.put(R.id.value_tv, 2);
    }

    public KeyValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KeyValueBinding(DataBindingComponent bindingComponent, View root,
                    Object[] bindings) {
        // key_tv (slot 1) is passed before value_tv (slot 2).
        super(bindingComponent, root, 0,
                (ABTextView) bindings[1],
                (ABTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
