/*
 * Concrete AssignmentListBindingBase for a LinearLayout root containing a poll toolbar, a
 * total-vote text, an empty view, a progress view, an icon, name and question texts, and a
 * RecyclerView of results. The public constructor maps nine slots. The private one casts eight of
 * them to their view types and passes them in the superclass's order, then keeps the root,
 * registers the binding on it and calls invalidateAll. No variables or expressions are bound, so
 * the dirty flag only reports a pending rebind until executeBindings clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.R;

public class PollResultBindingImpl extends AssignmentListBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 8 plus the root at index 0 give the 9 slots requested in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_poll, 1);
        sViewsWithIds.put(R.id.total_vote, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.question_tv, 7);
        sViewsWithIds.put(R.id.poll_result_rv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: empty_view (index 3) is first and total_vote (index 2)
        // is last. name, question_tv and total_vote are all ABTextView, so mixing up indexes 6, 7
        // and 2 would compile and bind the wrong text.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABEmptyView) bindings[3]
            , (com.syvedex.uikit.views.CircleImageView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.syvedex.uikit.views.ABProgressView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[7]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then registers this binding on the root for
        // DataBindingUtil.getBinding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit and then schedules a rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all a rebind does here, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
