/*
 * Concrete binding for the instructions layout with no variables. It maps the root and two
 * id-tagged views into a three-slot array, passes them to InstructionsBaseBinding, registers
 * itself on the root and schedules a first pass that just clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class InstructionsBinding extends InstructionsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, so two ids give the count of 3.
        sViewsWithIds.put(R.id.ivInstructions, 1);
        sViewsWithIds.put(R.id.instructionsTitle, 2);
    }

    private long mDirtyFlags;

    public InstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private InstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        Object[] bindings) {
        // Superclass order is title (slot 2), image (slot 1), container (slot 0).
        super(bindingComponent, root, 0, (ABTextView) bindings[2], (ImageView) bindings[1],
            (LinearLayout) bindings[0]);
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The root is the inherited container field, already assigned by super, so no private copy
        // is kept.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with 0x1 and requests the first executeBindings.
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
