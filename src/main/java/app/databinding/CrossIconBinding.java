/*
 * Data binding for a layout with no variables, made of a root LinearLayout, an icon and a text
 * view, which it maps into a three-slot array for the parent constructor. Only mDirtyFlags changes
 * afterwards: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it,
 * all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

import app.databinding2.BaseItemBinding;

public class CrossIconBinding extends BaseItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, cross_icon takes slot 1 and text_tv slot 2. That is why mapBindings is
     * told 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The flags start fully set, and the constructor's invalidateAll() narrows them to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.cross_icon, 1);
        sViewsWithIds.put(R.id.text_tv, 2);
    }

    /**
     * This is the same object as slot 0, which the parent also receives as its second view
     * argument. It is kept here so the constructor can clear its tag.
     */
    private final LinearLayout boundView;

    public CrossIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CrossIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are slot 1, then slot 0, then slot 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (ABTextView) bindings[2]);
        this.boundView = (LinearLayout) bindings[0];
        ((LinearLayout) boundView).setTag(null);
        // Registering the binding on the root lets it be retrieved from the view later. This must
        // come before invalidateAll() schedules a rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, this only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is set, so hasPendingBindings() stays true until executeBindings() clears the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, because this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
