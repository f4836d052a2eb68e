/*
 * Binds a timer card layout with a title, an icon, a timer text, a call-to-action, a centre
 * guideline and a click overlay, and no data variables. The public constructor maps seven slots.
 * The private constructor casts each slot and forwards all seven, including the root, to
 * GuidelineCardBindingBase. It then tags the root and calls invalidateAll. mDirtyFlags is read and
 * written only under the instance lock.
 */
package app.databinding;

import android.view.View;

public class TimerCardImpl extends GuidelineCardBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6 and the root ConstraintLayout takes slot 0, which is the count
        // of 7 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.timer_title_tv, 1);
        sViewsWithIds.put(com.syvedex.R.id.icon, 2);
        sViewsWithIds.put(com.syvedex.R.id.timer_tv, 3);
        sViewsWithIds.put(com.syvedex.R.id.cta, 4);
        sViewsWithIds.put(com.syvedex.R.id.center_divider, 5);
        sViewsWithIds.put(com.syvedex.R.id.click_view, 6);
    }

    /**
     * Starts with every bit set, so a pending pass is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public TimerCardImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TimerCardImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // center_divider in slot 5 is cast to a Guideline and goes first, and the root in slot 0
        // is passed fifth, matching the parent's parameter order.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        // cardLayout is the inherited field for the root, and its mapping tag is cleared once it
        // is held.
        this.cardLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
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
            // No variables are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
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
