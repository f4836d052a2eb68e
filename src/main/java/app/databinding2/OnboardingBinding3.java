/*
 * Concrete binding for a layout with back and continue controls, a carousel list and title texts
 * under a root ConstraintLayout, with no variables. The public constructor gathers seven slots.
 * The private one passes six of them to PairedTextListBinding and keeps the root privately. It
 * then tags the root view with this binding and schedules a first rebind, which only clears the
 * flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class OnboardingBinding3 extends PairedTextListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the mapped array; slot 0 is the root, so six ids give 7.
        sViewsWithIds.put(R.id.back_cta, 1);
        sViewsWithIds.put(R.id.carousel, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.bottom_text, 5);
        sViewsWithIds.put(R.id.continue_cta, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public OnboardingBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped by the public constructor.
    private OnboardingBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
        Object[] bindings) {
        // The order is alphabetical by id, not by slot: back_cta 1, bottom_text 5, carousel 2,
        // continue_cta 6, subtitle 4, title 3. Because four of these are ABTextViews, a wrong
        // index still compiles.
        super(bindingComponent, root, 0, (ABTextView) bindings[1], (ABTextView) bindings[5],
            (RecyclerView) bindings[2], (AppCompatButton) bindings[6], (ABTextView) bindings[4],
            (ABTextView) bindings[3]);
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to copy into views, so a pass only marks the binding clean.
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
            // True while any bit is set, e.g. 0x1 between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
