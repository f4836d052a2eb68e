/*
 * Binds the searchable list layout to SearchListBinding's label, list and search fields; the
 * layout has no variables or expressions. mapBindings fills a 4-slot array, the private
 * constructor hands the three child views to the superclass, then it tags the root and marks the
 * binding dirty. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class SearchListBindingImpl extends SearchListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * label, search_view and rv map to slots 1, 2 and 3; the root takes slot 0 through its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows SearchListBinding's constructor: label (1), RecyclerView (3),
        // SearchView (2).
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Called after the root is tagged, so the rebind is requested on a fully set-up binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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

    /**
     * Sets the flags to 1, then schedules a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * SearchListBinding declares no variables here, so every id returns false.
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
