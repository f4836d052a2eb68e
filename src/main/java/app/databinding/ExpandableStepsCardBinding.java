/*
 * Binds an expandable card layout with a ConstraintLayout root and six id-mapped children into the
 * fields of StepsCardBaseBinding. The public constructor gathers the views into a seven-slot array
 * via mapBindings. The private one casts each slot in the base constructor's argument order,
 * clears the root layout's tag, records itself on the root and calls invalidateAll so that a
 * rebind is requested.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ExpandableStepsCardBinding extends StepsCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the listed order, card_view at 1 up to expand at 6, and must stay below the
        // seven-slot array size.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.right_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.steps_container, 5);
        sViewsWithIds.put(R.id.expand, 6);
    }

    public ExpandableStepsCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpandableStepsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow StepsCardBaseBinding's parameter order rather than slot order, so the
        // root from slot 0 is passed fourth; reordering a cast would hand a view to the wrong
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
