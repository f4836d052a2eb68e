/*
 * Concrete InfoCardBinding for a layout whose root is a MotionLayout holding eighteen id-tagged
 * views. These are a header, a cover image, several texts, two dividers, a pinned-message row, a
 * members Group and a RecyclerView. The public constructor asks mapBindings for 19 slots, and the
 * private one casts each slot to its view type and hands them over in the superclass's parameter
 * order. It then registers itself on the root and calls invalidateAll; with nothing bound, the
 * dirty-flag methods only track whether a rebind is pending.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.R;

public class GroupSessionBindingImpl extends InfoCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own index from 1 to 18, and index 0 is the root, so 19 slots in all. A
        // new view needs a new index here, a larger count in mapBindings and a matching argument
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.padding_view, 2);
        sViewsWithIds.put(R.id.group_cover_image, 3);
        sViewsWithIds.put(R.id.group_name_tv, 4);
        sViewsWithIds.put(R.id.expert_name_tv, 5);
        sViewsWithIds.put(R.id.group_description, 6);
        sViewsWithIds.put(R.id.session_on_tv, 7);
        sViewsWithIds.put(R.id.duration_on_tv, 8);
        sViewsWithIds.put(R.id.cancel_session, 9);
        sViewsWithIds.put(R.id.divider_1, 10);
        sViewsWithIds.put(R.id.pinned_icon, 11);
        sViewsWithIds.put(R.id.pinned_msg_label_tv, 12);
        sViewsWithIds.put(R.id.pinned_cta_view, 13);
        sViewsWithIds.put(R.id.divider_2, 14);
        sViewsWithIds.put(R.id.members_label_tv, 15);
        sViewsWithIds.put(R.id.members_count_tv, 16);
        sViewsWithIds.put(R.id.members_list_group, 17);
        sViewsWithIds.put(R.id.member_rv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.motion.widget.MotionLayout rootLayout;

    public GroupSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GroupSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slot order: the first argument is index 9
        // (cancel_session) and the last is index 7 (session_on_tv). Many arguments are ABTextView
        // or plain View, so a swap among them compiles and binds the wrong view. A mismatched type
        // fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (com.syvedex.uikit.views.ABTextView) bindings[8]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.syvedex.uikit.views.ABTextView) bindings[16]
            , (com.syvedex.uikit.views.ABTextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.syvedex.uikit.views.ABTextView) bindings[12]
            , (com.syvedex.uikit.views.ABTextView) bindings[7]
            );
        // The MotionLayout root at index 0 is kept only in this private field; it is not passed to
        // the superclass.
        this.rootLayout = (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0];
        // Clears the root's tag after mapping, then registers this binding on the root so
        // DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit; either way hasPendingBindings is
                // true until executeBindings zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and any value, null included, returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
