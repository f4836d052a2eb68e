/*
 * Connects a comments screen layout, rooted in a ConstraintLayout, to the fifteen view fields
 * declared by SearchFormBinding, without binding any variables. mapBindings fills a sixteen-slot
 * array from the root and the id table, and the private constructor casts each slot to the type
 * the superclass expects. executeBindings, hasPendingBindings and invalidateAll share only the
 * mDirtyFlags value, read and written under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class CommentsBinding extends SearchFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run 1 to 15 with slot 0 reserved for the root, which is why mapBindings is
        // asked for 16 entries; a new id needs the next free slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress_view_top, 2);
        sViewsWithIds.put(R.id.comment_recycler_view, 3);
        sViewsWithIds.put(R.id.edit_text_layout, 4);
        sViewsWithIds.put(R.id.quick_reactions_holder, 5);
        sViewsWithIds.put(R.id.quick_reaction_1, 6);
        sViewsWithIds.put(R.id.quick_reaction_2, 7);
        sViewsWithIds.put(R.id.quick_reaction_3, 8);
        sViewsWithIds.put(R.id.quick_reaction_4, 9);
        sViewsWithIds.put(R.id.quick_reaction_5, 10);
        sViewsWithIds.put(R.id.quick_reaction_6, 11);
        sViewsWithIds.put(R.id.quick_reaction_7, 12);
        sViewsWithIds.put(R.id.comment_profile, 13);
        sViewsWithIds.put(R.id.comment_edit_text, 14);
        sViewsWithIds.put(R.id.post_cta, 15);
    }

    /**
     * All bits are set at construction, so the binding counts as pending until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public CommentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: comment_edit_text (slot 14) is first,
        // the seven quick reactions follow from slots 6 to 12, and the toolbar (slot 1) is last.
        super(bindingComponent, root, 0, (AppCompatEditText)bindings[14], (CircleImageView)bindings[13], (RecyclerView)bindings[3], (ConstraintLayout)bindings[4], (ABTextView)bindings[15], (ABProgressView)bindings[2], (ABTextView)bindings[6], (ABTextView)bindings[7], (ABTextView)bindings[8], (ABTextView)bindings[9], (ABTextView)bindings[10], (ABTextView)bindings[11], (ABTextView)bindings[12], (LinearLayout)bindings[5], (ABToolbar)bindings[1]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the root's plain tag; the binding itself is kept under the separate
        // R.id.dataBinding key.
        this.mboundView0.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings and invalidateAll write under, so a
        // concurrent reset is seen whole.
        synchronized (this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            this.mDirtyFlags = 1;
        }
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
