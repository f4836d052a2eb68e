/*
 * Binds a profile completion card with a ConstraintLayout root to GroupedItemBinding. mapBindings
 * fills an eleven-slot array, with the root in slot 0 and the ten views that have ids in slots 1
 * to 10. The private constructor casts slots 1 to 10 for the base class and keeps the root itself.
 * No variables or observed fields exist, so the rest of the class only sets and clears a dirty
 * flag around requestRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ProfileCompletionBindingImpl extends GroupedItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L sets every bit, so a rebind counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ProfileCompletionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private ProfileCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, not index order; for example info_group (10)
        // is cast to Group and passed fifth, before info_iv (8).
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (ABTextView) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (Group) bindings[10]
                , (ImageView) bindings[8]
                , (ABTextView) bindings[9]
                , (View) bindings[5]
                , (LinearLayout) bindings[7]
                , (ABTextView) bindings[6]
        );

        // The root is kept here because the base constructor is not given slot 0.
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The long is read under the lock that invalidateAll and executeBindings also take, since
        // Java does not make long access atomic.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared after the constructor but still assigned exactly once inside it, as Java requires
     * for a final field.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_view, 1);
        sViewsWithIds.put(R.id.complete_portfolio_label, 2);
        sViewsWithIds.put(R.id.expend_icon, 3);
        sViewsWithIds.put(R.id.expend_icon_click, 4);
        sViewsWithIds.put(R.id.spacer, 5);
        sViewsWithIds.put(R.id.update_profile, 6);
        sViewsWithIds.put(R.id.steps_container, 7);
        sViewsWithIds.put(R.id.info_iv, 8);
        sViewsWithIds.put(R.id.need_help_text, 9);
        sViewsWithIds.put(R.id.info_group, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected; this binding has nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
