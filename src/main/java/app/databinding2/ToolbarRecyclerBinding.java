/*
 * Concrete binding for a list screen with a toolbar, a progress bar, a RecyclerView and an empty
 * view inside a RelativeLayout, with no bound variables. The constructor resolves five slots
 * through mapBindings, passes four typed views to EmptyListBaseBinding, keeps the root and marks
 * itself dirty. executeBindings, hasPendingBindings and invalidateAll share the object lock around
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ToolbarRecyclerBinding extends EmptyListBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
        viewsWithIds.put(R.id.rv, 3);
        viewsWithIds.put(R.id.empty_view, 4);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots cover four ids, numbered 1 to 4, plus slot 0 for the RelativeLayout root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ToolbarRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABEmptyView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag. The keyed tag is a separate slot and is unaffected.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can look it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                // Only the flag is reset. No view is updated because no variable or observable
                // field feeds this layout.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, matching the 0 local fields
        // passed to the super constructor.
        return false;
    }
}
