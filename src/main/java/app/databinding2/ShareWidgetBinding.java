/*
 * Binds a share widget layout whose six views are found by id into seven slots and held by the
 * parent class. The layout has no variables, includes or observed fields. Its only state is a
 * dirty flag: invalidateAll() sets it to bit 0 and schedules a rebind, and executeBindings() later
 * clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class ShareWidgetBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The ConstraintLayout root at slot 0; only its tag is touched here.
     */
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ShareWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, then 1 to 6 from the ids table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShareWidgetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no observer bits are reserved. The slots go to the parent in its
        // parameter order: 4, 1, 6, 2, 3, 5.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (CircleImageView) bindings[1], (LinearLayout) bindings[6], (ConstraintLayout) bindings[2], (ABTextView) bindings[3], (LinearLayout) bindings[5]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the views are stored, so the first scheduled rebind only clears the flag.
        invalidateAll();
    }

    // True while this layout still has unbound changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll() and executeBindings() write it under.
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
            // 1 is bit 0, which stands for the whole layout.
            mDirtyFlags = 1;
        }
        // Schedules the rebind; executeBindings() then runs through the library.
        requestRebind();
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else to bind, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    static {
        // null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_icon, 1);
        sViewsWithIds.put(R.id.parent_container, 2);
        sViewsWithIds.put(R.id.share_widget_tv, 3);
        sViewsWithIds.put(R.id.chat_room_container, 4);
        sViewsWithIds.put(R.id.show_case_container, 5);
        sViewsWithIds.put(R.id.feedback_container, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change marks this layout dirty.
        return false;
    }
}
