/*
 * Binds a page layout that includes a second layout, layout_referral_bonus, inside one of its
 * containers, and keeps the included binding in step with its own. The id table and the include
 * table together fill 9 slots. The private constructor passes the views and the included binding
 * to the parent, registers the child, and keeps slots 0 and 1 as its two LinearLayouts.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding and then on the
 * included one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class ReferralBonusPageBinding extends DetailBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. setIncludes says the view in slot 1 holds one included layout, whose
        // binding goes into slot 2.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[] {"layout_referral_bonus"}
                , new int[] {2}
                , new int[] {com.syvedex.R.layout.layout_referral_bonus});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.toolbar, 3);
        sViewsWithIds.put(com.syvedex.R.id.above_container_iv, 4);
        sViewsWithIds.put(com.syvedex.R.id.link_container, 5);
        sViewsWithIds.put(com.syvedex.R.id.activations_container, 6);
        sViewsWithIds.put(com.syvedex.R.id.reward_container, 7);
        sViewsWithIds.put(com.syvedex.R.id.icon_iv, 8);
    }
    // views
    private final android.widget.LinearLayout headerLayout;
    private final android.widget.LinearLayout containerLayout;

    private long mDirtyFlags = -1L;

    public ReferralBonusPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReferralBonusPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here rather than 0, and slot 2 arrives as a DetailTextBinding, not
        // a view.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (com.syvedex.uikit.views.ui.RectangleBubbleCardView) bindings[6]
                , (app.databinding2.DetailTextBinding) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (com.syvedex.uikit.views.ui.RectangleBubbleCardView) bindings[5]
                , (com.syvedex.uikit.views.ui.RectangleBubbleCardView) bindings[7]
                , (com.syvedex.uikit.views.ui.ABToolbar) bindings[3]
        );
        // footerView is a parent field, cast back to DetailTextBinding. setContainedBinding makes
        // this binding its container, so the child's rebind requests are routed through this one.
        setContainedBinding((DetailTextBinding) footerView);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        // Slot 1 is the LinearLayout that holds the included layout.
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after clearing this binding's own flag.
        executeBindingsOn((DetailTextBinding) footerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included layout still counts as pending here.
        if (((DetailTextBinding) footerView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is nonzero, so this binding reports pending. The child is then invalidated as
            // well before a single rebind is requested.
            mDirtyFlags = 2L;
        }
        ((DetailTextBinding) footerView).invalidateAll();
        requestRebind();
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
