/*
 * Finds five mapped views under a LinearLayout root, hands them to TopBottomLabelBinding in that
 * class's parameter order, tags the root with this binding and requests a first rebind. No
 * variables or observable fields exist, so rebinding only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class TopBottomLabelBindingImpl extends TopBottomLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The top label takes slot 1 and the bottom label slot 5, with index 0 reserved for the
        // root; the six slots given to mapBindings cover all of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_label, 1);
        sViewsWithIds.put(R.id.top_view, 2);
        sViewsWithIds.put(R.id.item, 3);
        sViewsWithIds.put(R.id.bottom_view, 4);
        sViewsWithIds.put(R.id.bottom_label, 5);
    }

    // views
    private final LinearLayout rootView;

    public TopBottomLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TopBottomLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bottom_label from slot 5 is the first argument and top_view from slot 2 the last,
        // matching the superclass order bottomLabel, bottomView, item, topLabel, topView.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root LinearLayout, kept here so its plain tag can be cleared.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 so hasPendingBindings reports true until the requested rebind runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing depends on variables, so clearing the flag is the whole bind.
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
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
