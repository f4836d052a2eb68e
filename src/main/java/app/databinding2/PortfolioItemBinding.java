/*
 * Binds a ten-slot item layout with no variables: a ConstraintLayout root, a circular icon, text
 * views, an items container, a cta_layout row with text and image, a Group and a progress bar.
 * mapBindings collects the views once. The private constructor passes slots 1 to 9 to the parent
 * and keeps slot 0. The binding then attaches itself to the root view before marking itself dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class PortfolioItemBinding extends GroupedItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // content_group in slot 8 is cast to a ConstraintLayout Group, which controls the
        // visibility of a set of referenced views rather than holding them as children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.icon, 1);
        sViewsWithIds.put(com.syvedex.R.id.name, 2);
        sViewsWithIds.put(com.syvedex.R.id.view_portfolio, 3);
        sViewsWithIds.put(com.syvedex.R.id.items_container, 4);
        sViewsWithIds.put(com.syvedex.R.id.cta_layout, 5);
        sViewsWithIds.put(com.syvedex.R.id.cta_text, 6);
        sViewsWithIds.put(com.syvedex.R.id.cta_image, 7);
        sViewsWithIds.put(com.syvedex.R.id.content_group, 8);
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PortfolioItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PortfolioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters start with slot 8, the Group, and end with slot 3. Keep each index in
        // step with the id table above.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (com.syvedex.uikit.views.ABTextView) bindings[6]
                , (com.syvedex.uikit.views.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
                , (android.widget.ProgressBar) bindings[9]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
        );
        // Slot 0, absent from the id table, is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the whole rebind; with no expressions, nothing is written to the
            // views.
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
            // 1L is nonzero, so hasPendingBindings reports true until the scheduled
            // executeBindings runs.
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
