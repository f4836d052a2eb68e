/*
 * Binds a layout rooted at a ConstraintLayout that holds the ivUserImage CircleImageView, a
 * userName text and a tapToRemove text. The public constructor maps these into a four-slot array.
 * The private one passes every slot, including the root, to the base binding, and keeps its own
 * reference to the root as firstView. It then tags the root with this binding and invalidates. No
 * variables are bound, so a rebind only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ContentBaseBinding;
import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class UserRemoveBinding extends ContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 3 in the order listed. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserImage, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.tapToRemove, 3);
    }
    private long mDirtyFlags = -1L;

    /**
     * The same ConstraintLayout object as slot 0, which is also the first argument given to the
     * base.
     */
    private final ConstraintLayout firstView;

    public UserRemoveBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserRemoveBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // tapToRemove (slot 3) is passed before userName (slot 2), following the base parameter
        // order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindingParams[0]
                , (CircleImageView) bindingParams[1]
                , (ABTextView) bindingParams[3]
                , (ABTextView) bindingParams[2]
                );
        this.firstView = (ConstraintLayout) bindingParams[0];
        this.firstView.setTag(null);
        // Stores this binding on the root view for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only marks the binding clean.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
