/*
 * Binds a three-slot layout with no variables: a LinearLayout root and two text views. mapBindings
 * fills the slots, and slots 2 and 1 go to the parent in that order. Slot 0 is kept as the root,
 * and the binding tags itself onto the root view before invalidating itself so a first rebind is
 * scheduled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class TopCommentBinding extends TitleSubtitleBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // top_comment_tv lands in slot 1 and top_comment_time_tv in slot 2. The private
        // constructor passes slot 2 first.
        sViewsWithIds.put(com.syvedex.R.id.top_comment_tv, 1);
        sViewsWithIds.put(com.syvedex.R.id.top_comment_time_tv, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public TopCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TopCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
                , (com.syvedex.uikit.views.ABTextView) bindings[1]
        );
        // Slot 0, which no id maps to, is the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag that invalidateAll set; nothing else is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
