/*
 * A concrete binding for a layout with title, subtitle and description text, a Lottie animation, a
 * continue button and a secondary text. The public constructor maps the view tree once, and the
 * private one hands the mapped views to ButtonsBinding2. The layout declares no variables, so the
 * only state is a dirty flag: invalidateAll() sets it and executeBindings() clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.airbnb.lottie.LottieAnimationView;

public class ContinueCtaBinding extends ButtonsBinding2 {

    /**
     * There are no included layouts, so mapBindings receives null for the includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids start at
     * 1 and mapBindings is asked for 7 slots (the root plus six ids).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.subtitle_tv, 2);
        sViewsWithIds.put(R.id.des_tv, 3);
        sViewsWithIds.put(R.id.lottie_iv, 4);
        sViewsWithIds.put(R.id.continue_cta, 5);
        sViewsWithIds.put(R.id.secondary_cta, 6);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ContinueCtaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private ContinueCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in id order: slot 5
        // (continue_cta) comes first and slot 1 (title_tv) comes last.
        super(bindingComponent, root, 0, (ABButton) bindings[5], (ABTextView) bindings[3], (LottieAnimationView) bindings[4], (ABTextView) bindings[6], (ABTextView) bindings[2], (ABTextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, which mapBindings has already read.
        rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding key, so the runtime can
        // return it for that view later.
        root.setTag(R.id.dataBinding, this);

        // Sets the dirty flag to 1 and schedules a first executeBindings() pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
