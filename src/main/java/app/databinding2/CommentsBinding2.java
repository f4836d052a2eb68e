/*
 * Builds the GroupChatBinding for a comments layout by finding nine id-tagged views plus the root,
 * and writes no data to them. The private constructor casts the mapBindings array slot by slot
 * into the superclass arguments, tags the root with this binding and invalidates it. From then on,
 * mDirtyFlags alone records whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class CommentsBinding2 extends GroupChatBinding  {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final SparseIntArray sViewsWithIds;
    static {
            // Slots 1 to 9 hold the mapped views and slot 0 the root, which gives the 10 slots
            // requested from mapBindings.
            sViewsWithIds = new SparseIntArray();
                        sViewsWithIds.put(R.id.toolbar, 1);
                        sViewsWithIds.put(R.id.progress_view, 2);
                        sViewsWithIds.put(R.id.comment_recycler_view, 3);
                        sViewsWithIds.put(R.id.comment_profile, 4);
                        sViewsWithIds.put(R.id.comment_edit_text, 5);
                        sViewsWithIds.put(R.id.post_cta, 6);
                        sViewsWithIds.put(R.id.featured_cta, 7);
                        sViewsWithIds.put(R.id.next_cta, 8);
                        sViewsWithIds.put(R.id.progress_view_center, 9);
                }

        /**
         * All bits set at the start, so hasPendingBindings() is true before the first invalidateAll().
         */
        private long mDirtyFlags = -1L;

        private final ConstraintLayout rootLayout;

    public CommentsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text comes first because R.id.comment_edit_text is put at 5. Slots 2 and 9 are
        // both ABProgressView, so swapping them would still compile; only the slot table tells
        // them apart.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5], (com.syvedex.uikit.views.CircleImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3], (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.syvedex.uikit.views.ABButton) bindings[8], (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (com.syvedex.uikit.views.ABProgressView) bindings[2], (com.syvedex.uikit.views.ABProgressView) bindings[9]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]);
            
        // Slot 0 is the root; its tag has served mapBindings and is cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
                root.setTag(R.id.dataBinding, this);
                // Invalidating last means the first rebind finds every superclass view field
                // already set.
                this.invalidateAll();

    }
        // Nothing is bound here; only the dirty flags are cleared.
        @Override
        public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
            
        }
        // True while any dirty flag is set.
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
            synchronized(this) {
                    // Set to 1 under the lock; hasPendingBindings treats any non-zero value as
                    // pending.
                    mDirtyFlags = 1;
            }
            requestRebind();
        }

    /**
     * With no variables declared, false tells the caller that this variableId was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
