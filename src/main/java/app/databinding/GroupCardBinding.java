/*
 * Binds a group card layout. mapBindings collects the LinearLayout root and six id-mapped children
 * into a seven-slot array, and the private constructor hands the children to
 * BubbleItemBaseBinding, keeps the root in its own field, then tags the root view and invalidates.
 * The dirty-flag word is read and written only under this object's lock; no variables or observed
 * fields exist, so setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class GroupCardBinding extends BubbleItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.members_bubble_layout, 4);
        sViewsWithIds.put(R.id.members_count, 5);
        sViewsWithIds.put(R.id.cta, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GroupCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GroupCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (com.syvedex.uikit.views.CircleImageView) bindings[2]
            , (com.tylersuehr.bubbles.BubbleLayout) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        // The root from slot 0 is not among the base-class arguments, so it is cast and held here;
        // its plain tag is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 0x1 under the lock marks a full rebind as needed; requestRebind runs after the
        // lock is released.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false reports that no variable with this id exists in the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
