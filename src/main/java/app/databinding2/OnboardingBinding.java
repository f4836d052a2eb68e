/*
 * Concrete binding for a layout with six views that have ids and no included layouts. It locates
 * them once and hands them to PagerFooterBinding. The public constructor has mapBindings fill a
 * 7-slot array from sViewsWithIds, with slot 0 as the root, and the private constructor casts each
 * slot in the superclass's parameter order. Nothing is bound, so the flag methods only set, test
 * and clear mDirtyFlags under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class OnboardingBinding extends PagerFooterBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The static block that fills sViewsWithIds sits at the end of the class, but static
        // initialisation finishes before any constructor can run, so the table is ready here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, back_cta maps to slot 1, so bindings[1] is the ABTextView the superclass
        // receives first.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (com.syvedex.uikit.views.ABButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.ABViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        // Runs after every field is set, so mDirtyFlags starts at 0x1 and the first bind, which
        // only clears it, is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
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
    static {
        // null because the layout has no includes, so mapBindings maps views only by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.back_cta, 1);
        sViewsWithIds.put(com.syvedex.R.id.title, 2);
        sViewsWithIds.put(com.syvedex.R.id.view_pager, 3);
        sViewsWithIds.put(com.syvedex.R.id.name, 4);
        sViewsWithIds.put(com.syvedex.R.id.layoutDots, 5);
        sViewsWithIds.put(com.syvedex.R.id.continue_cta, 6);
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
