/*
 * Binds a small row layout: a LinearLayout root with a text view and an icon found by id.
 * mapBindings fills three slots, and the superclass gets the icon, the root row and the text, in
 * that order. The flag methods record requested rebinds, but there are no variables to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class IconTextBinding4 extends IconRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // text_tv takes slot 1 and icon_iv takes slot 2; the root is slot 0, so three slots are
        // needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_tv, 1);
        sViewsWithIds.put(R.id.icon_iv, 2);
    }

    public IconTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's order, which is 2, 0, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            );
        // row is the root from slot 0, and its tag is cleared after mapping.
        this.row.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending; 0x1L replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings(){
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
