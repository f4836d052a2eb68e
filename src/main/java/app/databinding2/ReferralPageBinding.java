/*
 * Binds a larger page with one included layout, layout_referral_bonus, whose binding it manages.
 * The page also holds a toolbar, three bubble cards, two RecyclerViews, an empty-view container, a
 * progress bar and a NestedScrollView. mapBindings fills 23 slots from the id and include tables.
 * The private constructor passes 21 of them to the parent, registers reactionsHolder as a
 * contained binding, and keeps slots 0 and 1 as the root RelativeLayout and the LinearLayout
 * holding the include. invalidateAll, executeBindings and hasPendingBindings each handle this
 * binding's own flag and then reactionsHolder.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class ReferralPageBinding extends ResultsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots: slot 0 for the root, slot 1 for the include's container, slot 2 for the
        // included binding, and slots 3 to 22 from the id table below.
        sIncludes = new IncludedLayouts(23);
        // The included layout sits inside the view in slot 1 and its binding takes slot 2.
        // mapBindings uses the layout name and resource id to recognise it.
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
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 8);
        sViewsWithIds.put(com.syvedex.R.id.empty_view, 9);
        sViewsWithIds.put(com.syvedex.R.id.empty_title, 10);
        sViewsWithIds.put(com.syvedex.R.id.empty_subtitle, 11);
        sViewsWithIds.put(com.syvedex.R.id.nestedScrollView, 12);
        sViewsWithIds.put(com.syvedex.R.id.enrolment_tv, 13);
        sViewsWithIds.put(com.syvedex.R.id.enrolment_sub_tv, 14);
        sViewsWithIds.put(com.syvedex.R.id.filterContainer, 15);
        sViewsWithIds.put(com.syvedex.R.id.history_rv, 16);
        sViewsWithIds.put(com.syvedex.R.id.application_label, 17);
        sViewsWithIds.put(com.syvedex.R.id.application_subtitle, 18);
        sViewsWithIds.put(com.syvedex.R.id.application_rv, 19);
        sViewsWithIds.put(com.syvedex.R.id.share_container, 20);
        sViewsWithIds.put(com.syvedex.R.id.share_link, 21);
        sViewsWithIds.put(com.syvedex.R.id.makeupVoucerTv, 22);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.LinearLayout containerLayout;

    private long mDirtyFlags = -1L;

    public ReferralPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ReferralPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 parent arguments come in an order unrelated to slot numbers. Each cast must match
        // both the slot's view type and the parent's parameter type; slot 2 here is a
        // DetailTextBinding, not a view.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (com.syvedex.uikit.views.ui.RectangleBubbleCardView) bindings[6]
                , (com.syvedex.uikit.views.ABTextView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.syvedex.uikit.views.ABTextView) bindings[18]
                , (app.databinding2.DetailTextBinding) bindings[2]
                , (com.syvedex.uikit.views.ABTextView) bindings[11]
                , (com.syvedex.uikit.views.ABTextView) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (com.syvedex.uikit.views.ABTextView) bindings[14]
                , (com.syvedex.uikit.views.ABTextView) bindings[13]
                , (com.syvedex.uikit.views.ui.LinearLayoutView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (com.syvedex.uikit.views.ui.RectangleBubbleCardView) bindings[5]
                , (com.syvedex.uikit.views.ABTextView) bindings[22]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.widget.ProgressBar) bindings[8]
                , (com.syvedex.uikit.views.ui.RectangleBubbleCardView) bindings[7]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (com.syvedex.uikit.views.ui.ABToolbar) bindings[3]
        );
        // Registers the parent's reactionsHolder field as a binding contained in this one, so its
        // rebind requests go through this binding.
        setContainedBinding(reactionsHolder);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the LinearLayout that contains the included layout; its tag is cleared in the
        // same way as the root's.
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
        // The flag is cleared under the lock first, and the contained binding then runs outside
        // it.
        executeBindingsOn(reactionsHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flag is zero.
        if (reactionsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2L, then invalidates the contained binding, then requests one rebind for this
            // binding.
            mDirtyFlags = 2L;
        }
        reactionsHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
