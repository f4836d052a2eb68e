/*
 * Connects a showcases screen, rooted in a SwipeRefreshLayout, to the views of EmptyListBinding,
 * and owns one nested binding for an included empty-state layout. The constructor links that child
 * through setContainedBinding, and each flag method forwards to it. invalidateAll invalidates the
 * child too, executeBindings runs the child's pending bindings, and hasPendingBindings reports
 * true if either side is dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public class ShowcasesBinding extends EmptyListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits inside slot 1 (the FrameLayout) and is placed in slot 2; the
        // IncludedLayouts size of 14 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"item_my_showcases_empty"}, new int[]{2}, new int[]{R.layout.item_my_showcases_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_scrollView, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.text_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.cta, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.featured_showcase_layout, 9);
        sViewsWithIds.put(R.id.featured_rv, 10);
        sViewsWithIds.put(R.id.showcases_rv, 11);
        sViewsWithIds.put(R.id.loading_progress_bar, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView1;

    /**
     * The included empty-state binding; mapBindings delivers it in slot 2 as a binding object
     * rather than a view.
     */
    private final ProfileBinding3 emptyLayoutBinding;

    public ShowcasesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ShowcasesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one tracked field, and slot 0, the SwipeRefreshLayout root,
        // goes to the superclass, which holds it as refreshLayout.
        super(bindingComponent, root, 1, (ABTextView)bindings[7], (ProfileBinding3)bindings[2], (ABEmptyView)bindings[13], (RecyclerView)bindings[10], (LinearLayout)bindings[9], (ConstraintLayout)bindings[4], (ImageView)bindings[8], (ABProgressView)bindings[12], (NestedScrollView)bindings[3], (RecyclerView)bindings[11], (SwipeRefreshLayout)bindings[0], (LinearLayout)bindings[5], (ABTextView)bindings[6]);
        this.emptyLayoutBinding = (ProfileBinding3) bindings[2];
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding.
        this.setContainedBinding(this.emptyLayoutBinding);
        this.mboundView1 = (FrameLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        // The root has no separate field here, so its tag is cleared through the superclass's
        // refreshLayout.
        this.refreshLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            this.mDirtyFlags = 0;
        }
        // The child is brought up to date after this binding's own flag is reset.
        executeBindingsOn(this.emptyLayoutBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            // Uses the value 2 rather than 1; hasPendingBindings treats any nonzero value as
            // pending.
            this.mDirtyFlags = 2;
        }
        this.emptyLayoutBinding.invalidateAll();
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
