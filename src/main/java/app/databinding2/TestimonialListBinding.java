/*
 * Concrete binding for a RelativeLayout-rooted layout of five views with ids (a toolbar, a
 * RecyclerView, a ProgressBar, a progress view and an empty view), which it hands to
 * ListToolbarBinding2. mapBindings fills a 6-slot array from sViewsWithIds. That table is assigned
 * in the static block at the end of the class but is ready before any constructor runs. Nothing is
 * bound, so the flag methods only set, test and clear mDirtyFlags under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class TestimonialListBinding extends ListToolbarBinding2  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;

    public TestimonialListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TestimonialListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed from 5 down to 1 to match the superclass's parameter order; toolbar, at
        // slot 1, comes last.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABEmptyView) bindings[5]
            , (com.syvedex.uikit.views.ABProgressView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        // The last step, so the first rebind is requested only once every field is set and the
        // flag is 0x1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With no expressions to evaluate, clearing the flag is the whole bind.
                mDirtyFlags = 0x0L;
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // null because there are no includes, so every view is found by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.toolbar, 1);
        sViewsWithIds.put(com.syvedex.R.id.rv_testimonial, 2);
        sViewsWithIds.put(com.syvedex.R.id.progressBottom, 3);
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 4);
        sViewsWithIds.put(com.syvedex.R.id.empty_view, 5);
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
