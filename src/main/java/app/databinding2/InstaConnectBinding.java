/*
 * Binds a layout rooted in a ScrollView that has no variables and no includes. mapBindings fills
 * seven slots, and the constructor hands slots 1 to 6 to the base class and keeps the root. The
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it and does nothing more.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;

public class InstaConnectBinding extends InstaConnectBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Id-to-slot map for slots 1 to 6; the root in slot 0 has no entry.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ScrollView rootLayout;
    /**
     * Non-zero while a rebind is pending. It is read and written under synchronized(this) in the
     * overridden methods.
     */
    private long dirtyFlags;

    public InstaConnectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 7 slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    // bindings holds the mapped views, indexed as in viewsWithIds
    private InstaConnectBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 5 and 6 must be ABButtons and slots 1, 3 and 4 LinearLayouts; a type change in the
        // layout throws ClassCastException here.
        super(bindingComponent, view, 0, (ABButton) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[2], (ABButton) bindings[6]);
        // -1 sets all 64 bits. invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        (this.rootLayout = (ScrollView) bindings[0]).setTag((Object) null);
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
            // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.content_layout, 1);
        InstaConnectBinding.viewsWithIds.put(R.id.insta_icon, 2);
        InstaConnectBinding.viewsWithIds.put(R.id.cta_layout, 3);
        InstaConnectBinding.viewsWithIds.put(R.id.feature_layout_container, 4);
        InstaConnectBinding.viewsWithIds.put(R.id.connect_insta_button, 5);
        InstaConnectBinding.viewsWithIds.put(R.id.skip, 6);
        // The layout has no include tags, so mapBindings receives null.
        includes = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }
}
