/*
 * Binds a layout rooted in a RelativeLayout with a toolbar, a RecyclerView and two
 * ABProgressViews, and no variables or includes. mapBindings fills five slots, and the constructor
 * passes slots 1 to 4 to the superclass. invalidateAll sets the dirty flag and requests a rebind,
 * and executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class PortfolioBinding2 extends ProgressToolbarBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Non-zero while a rebind is pending; guarded by synchronized(this) in the overridden methods.
     */
    private long dirtyFlags;

    public PortfolioBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 slots: the root at 0 and ids at 1 to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    // bindings holds the mapped views, indexed as in viewsWithIds
    private PortfolioBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go in descending order: 4 (progress_bar) and 3 (progressBottom) as
        // ABProgressViews, then 2 (rv_port_folio) and 1 (toolbar). The 0 means no local fields.
        super(bindingComponent, view, 0, (ABProgressView) bindings[4], (ABProgressView) bindings[3], (RecyclerView) bindings[2], (ABToolbar) bindings[1]);
        // -1 sets all 64 bits. invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        // The root is taken from slot 0 and its mapping tag cleared.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) return this object.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag is the whole bind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        PortfolioBinding2.viewsWithIds.put(R.id.rv_port_folio, 2);
        PortfolioBinding2.viewsWithIds.put(R.id.progressBottom, 3);
        PortfolioBinding2.viewsWithIds.put(R.id.progress_bar, 4);
        // The layout has no includes, so mapBindings receives null.
        includes = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
