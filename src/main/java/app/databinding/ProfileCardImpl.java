/*
 * Binds a profile card layout with an avatar, a name, three count blocks, a plan label and a lock
 * icon, and no data variables. The public constructor walks the tree once into sixteen slots. The
 * private constructor casts fifteen of the slots to their view types, passes them to
 * ListItemBindingBase in that constructor's parameter order and keeps the root itself. It then
 * tags the root and calls invalidateAll. Every flag method takes the instance lock before touching
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

public class ProfileCardImpl extends ListItemBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fifteen ids fill slots 1 to 15, and the root takes slot 0, so 16 slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.card_view, 1);
        sViewsWithIds.put(com.syvedex.R.id.rlImage, 2);
        sViewsWithIds.put(com.syvedex.R.id.ivUserImage, 3);
        sViewsWithIds.put(com.syvedex.R.id.userName, 4);
        sViewsWithIds.put(com.syvedex.R.id.insta_verified_iv, 5);
        sViewsWithIds.put(com.syvedex.R.id.viewProfile, 6);
        sViewsWithIds.put(com.syvedex.R.id.counts_layout, 7);
        sViewsWithIds.put(com.syvedex.R.id.looks_layout, 8);
        sViewsWithIds.put(com.syvedex.R.id.looks_count, 9);
        sViewsWithIds.put(com.syvedex.R.id.tutorials_layout, 10);
        sViewsWithIds.put(com.syvedex.R.id.tutorials_count, 11);
        sViewsWithIds.put(com.syvedex.R.id.certificates_layout, 12);
        sViewsWithIds.put(com.syvedex.R.id.certificates_count, 13);
        sViewsWithIds.put(com.syvedex.R.id.select_plan, 14);
        sViewsWithIds.put(com.syvedex.R.id.profile_lock, 15);
    }

    /**
     * Slot 0 is not among the parent's arguments, so it is held here.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ProfileCardImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileCardImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's signature, not the slots. For example,
        // ivUserImage sits in slot 3 and is cast to CircleImageView as the sixth view argument,
        // while certificates_count (13) comes second.
        super(bindingComponent, root, 0, (com.syvedex.uikit.views.ABGradientLinearLayout) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.syvedex.uikit.views.CircleImageView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[14]
            , (com.syvedex.uikit.views.ABTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
