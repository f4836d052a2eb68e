/*
 * Binds a sheet layout with a ConstraintLayout root to SwipeListBinding; its views include a close
 * icon, a title, a RecyclerView and a bottom button. mapBindings returns a six-slot array, with
 * the root in slot 0 and the five ids in slots 1 to 5. The private constructor casts all six slots
 * for the base class. Only a dirty flag is tracked afterwards, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

import app.databinding2.SwipeListBinding;

public class ReasonSheetBindingImpl extends SwipeListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ReasonSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root plus the five ids in sViewsWithIds; the array is built once per instance.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private ReasonSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (bottomCta) comes first and slot 0, the root, comes second; the order follows the
        // base constructor.
        super(bindingComponent, root, 0
                , (ABButton) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (ABTextView) bindings[3]
        );

        ((ConstraintLayout) rightView).setTag(null);

        // Storing this binding on the root lets DataBindingUtil.getBinding return it for this
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        // Sets the flag first and then schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_icon, 1);
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rvReason, 4);
        sViewsWithIds.put(R.id.bottomCta, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }
}
