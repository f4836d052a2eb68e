/*
 * Binds a small item layout with no variables: a circular icon and two text views under a
 * ConstraintLayout. mapBindings fills 4 slots, and all of them go to the parent, with slot 0
 * passed last. No view field is declared here. invalidateAll sets the dirty flag, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class ReferralItemBinding extends ProfileCardBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.icon, 1);
        sViewsWithIds.put(com.syvedex.R.id.name_referrer, 2);
        sViewsWithIds.put(com.syvedex.R.id.des_referrer, 3);
    }

    private long mDirtyFlags = -1L;

    public ReferralItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReferralItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, des_referrer, comes first in the parent's parameter order and slot 0 comes last.
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (com.syvedex.uikit.views.CircleImageView) bindings[1]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // rootLayout is inherited from the parent class, not declared here; its tag is cleared
        // once the views have been mapped.
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
