/*
 * Binds a group comment screen and passes its views to ChatBinding2. Under a ConstraintLayout
 * root, these are a back icon, the group's cover image, name and time, a progress view, a
 * RecyclerView of comments, a profile image, an edit text and a post control. Construction maps
 * the tree into ten slots and marks the binding dirty. The rebind cycle then only clears the flag,
 * since there are no variables or observed fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class GroupCommentBinding  extends app.databinding2.ChatBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids fill slots 1 to 9; slot 0 is the root, hence the size of 10 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.group_cover_image, 2);
        sViewsWithIds.put(R.id.group_name, 3);
        sViewsWithIds.put(R.id.group_time, 4);
        sViewsWithIds.put(R.id.progress_view, 5);
        sViewsWithIds.put(R.id.comment_recycler_view, 6);
        sViewsWithIds.put(R.id.comment_profile, 7);
        sViewsWithIds.put(R.id.comment_edit_text, 8);
        sViewsWithIds.put(R.id.post_cta, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GroupCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GroupCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call reorders the slots to ChatBinding2's parameter order. For example, slot 9
        // (post_cta) is passed eighth as an ABTextView, ahead of the progress view in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.syvedex.uikit.views.CircleImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.syvedex.uikit.views.CircleImageView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (com.syvedex.uikit.views.ABProgressView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. The binding is then stored on the root under
        // R.id.dataBinding.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass that calls executeBindings, and until that pass runs,
        // hasPendingBindings stays true.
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
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
