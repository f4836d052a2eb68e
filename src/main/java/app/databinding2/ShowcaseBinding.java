/*
 * Binds a layout rooted in a RelativeLayout that holds a toolbar, a ProgressBar and an included
 * item_showcase layout. mapBindings fills four slots, the superclass gets the ProgressBar and
 * toolbar, and this class keeps the include's ProfileSetupBinding. invalidateAll dirties this
 * binding and the include and requests a rebind. executeBindings clears the flag and runs the
 * include.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ScreenBinding;
import com.syvedex.R;
import com.syvedex.uikit.views.ui.ABToolbar;

public class ShowcaseBinding extends ScreenBinding {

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
    @Nullable
    private final ProfileSetupBinding includedBinding;

    public ShowcaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: root 0, include 1, toolbar 2, progress_bar 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    // bindings holds the mapped views, indexed as in viewsWithIds and includes
    private ShowcaseBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the ProgressBar and slot 2 the toolbar; the 0 means no local fields.
        super(bindingComponent, view, 0, (ProgressBar) bindings[3], (ABToolbar) bindings[2]);
        // -1 sets all 64 bits. invalidateAll() at the end replaces it with 1.
        this.dirtyFlags = -1;
        // The include's binding is read from slot 1 and passed to setContainedBinding() before the root's tag is
        // cleared.
        this.includedBinding = (ProfileSetupBinding) bindings[1];
        this.setContainedBinding(this.includedBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) return this object.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the include runs, so an invalidation arriving meanwhile is kept.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The include is asked outside the lock; a pending rebind there also counts here.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 here; any non-zero value marks a pending rebind.
            this.dirtyFlags = 1;
        }
        // Dirties the include too, so both are rebound on the next pass.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    static {
        (includes = new IncludedLayouts(4)).setIncludes(0, new String[]{"item_showcase"}, new int[]{1}, new int[]{R.layout.item_showcase});
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 2);
        ShowcaseBinding.viewsWithIds.put(R.id.progress_bar, 3);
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
