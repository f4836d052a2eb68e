/*
 * Binds a question row with three views under a RelativeLayout root, with no variables or
 * includes. The constructor unpacks a four-slot array from mapBindings, passes the root and slots
 * 1 to 3 to the superclass, keeps the root as rootLayout to clear its tag, and invalidates once.
 * The dirty flag then only marks a pending full refresh.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.R;

public class QuestionItemBinding extends ImageRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings places only the root and the three ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.question_label maps to 1 and becomes the second view argument, after
        // the root.
        sViewsWithIds.put(R.id.question_label, 1);
        sViewsWithIds.put(R.id.question_tv, 2);
        sViewsWithIds.put(R.id.selected_iv, 3);
    }

    private final android.widget.RelativeLayout rootLayout;

    public QuestionItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 and the question views in 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QuestionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike most bindings here, the root in slot 0 is also handed to the superclass, as its
        // first view argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // This is the same object the superclass received from slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it has been placed in the array.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flag value with 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no variables there is nothing to write to the views, so clearing the flags
                // is the whole refresh.
                mDirtyFlags = 0L;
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
                // The one full-refresh bit, which stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every id is refused, because no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
