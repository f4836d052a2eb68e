/*
 * Binds a layout rooted in a LinearLayout with four ABTextViews, a container and an ABButton, and
 * no variables or includes. mapBindings fills seven slots, and the constructor passes slots 1 to 6
 * to the superclass in its own order. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class ProgressPageBinding extends FooterActionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Non-zero while a rebind is pending; guarded by synchronized(this) in the overridden methods.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ProgressPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 slots: the root at 0 and ids back_cta through continue_cta at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    // bindings holds the mapped views, indexed as in viewsWithIds
    private ProgressPageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order is 1, 6, 5, 2, 4, 3: back_cta, continue_cta, the container, progress_tv,
        // subtitle_tv, title_tv. A cast that does not match its slot's view throws
        // ClassCastException.
        super(bindingComponent, view, 0, (ABTextView) bindings[1], (ABButton) bindings[6], (LinearLayout) bindings[5], (ABTextView) bindings[2], (ABTextView) bindings[4], (ABTextView) bindings[3]);
        // -1 sets all 64 bits. invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag((Object) null);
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
        (viewsWithIds = new SparseIntArray()).put(R.id.back_cta, 1);
        ProgressPageBinding.viewsWithIds.put(R.id.progress_tv, 2);
        ProgressPageBinding.viewsWithIds.put(R.id.title_tv, 3);
        ProgressPageBinding.viewsWithIds.put(R.id.subtitle_tv, 4);
        ProgressPageBinding.viewsWithIds.put(R.id.linear_layout_container, 5);
        ProgressPageBinding.viewsWithIds.put(R.id.continue_cta, 6);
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
