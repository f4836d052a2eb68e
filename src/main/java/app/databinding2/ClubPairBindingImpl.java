/*
 * Builds the view binding for a linear root that holds a constraint container with two included
 * item_club rows and a continue button, and exposes them through ThreeButtonBinding's fields. The
 * constructor maps the view tree into a five-slot array. It hands slots 2, 4 and 3 to the parent
 * as left row, button and right row, and registers both rows as contained bindings. Having no
 * variables of its own, it forwards invalidation, pending checks and binding execution to both
 * rows.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;

public class ClubPairBindingImpl extends ThreeButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the constraint container, holds two item_club includes, whose bindings land in
        // slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_club", "item_club"},
            new int[] {2, 3},
            new int[] {R.layout.item_club, R.layout.item_club});
        sViewsWithIds = new SparseIntArray();
        // The continue button is found by its id rather than a binding tag, and is stored in slot
        // 4.
        sViewsWithIds.put(R.id.continue_cta, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ClubPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClubPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (UserItemBinding2) bindings[2]
            , (ABButton) bindings[4]
            , (UserItemBinding2) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag that layout processing left on the view is only needed during mapping, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering both rows as contained routes their rebind requests through this binding.
        setContainedBinding(this.leftContainer);
        setContainedBinding(this.rightContainer);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 sits just past the two local-field bits given to super and means rebind
            // everything. Field initializers run before the constructor body, so this value
            // replaces the all-ones start.
            mDirtyFlags = 0x4L;
        }
        this.leftContainer.invalidateAll();
        this.rightContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in either included row also counts as pending here.
        if (leftContainer.hasPendingBindings()) {
            return true;
        }
        if (rightContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rows are bound right after this binding's flags clear, in the same pass.
        executeBindingsOn(leftContainer);
        executeBindingsOn(rightContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
