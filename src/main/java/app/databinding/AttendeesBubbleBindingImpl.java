/*
 * Finds the three mapped views under a ConstraintLayout root, hands them to AttendeesBubbleBinding
 * and registers itself on the root. The public constructor has mapBindings fill a four-slot array,
 * and the private constructor unpacks that array by the slot numbers in sViewsWithIds. The layout
 * declares no variables or observable fields, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class AttendeesBubbleBindingImpl extends AttendeesBubbleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is reserved for the root, so the
     * mapped IDs start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.members_linear_container, 1);
        sViewsWithIds.put(R.id.attendees_count, 2);
        sViewsWithIds.put(R.id.desc, 3);
    }

    // views
    private final ConstraintLayout rootView;

    public AttendeesBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are the root plus the three mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AttendeesBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters through the table above: members_linear_container sits
        // in slot 1 but is the last argument, membersLinearContainer.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.tylersuehr.bubbles.BubbleLayout) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Storing this binding on the root under the dataBinding key lets a later lookup on the
        // same view return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
