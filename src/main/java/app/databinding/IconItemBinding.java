/*
 * Binds a list-item layout with an icon, a title and an item container to the fields of
 * ImageListBinding. mapBindings gathers four slots (the outer layout plus three ids), and the
 * private constructor casts them to the parent's types. The outer LinearLayout is kept in a field
 * of its own. The binding is then stored on the root and marked dirty, and a rebind only clears
 * that mark.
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

public class IconItemBinding extends ImageListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the outer LinearLayout, which the parent constructor is not given.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.item_container, 3);
    }

    public IconItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconItemBinding(DataBindingComponent bindingComponent, View root,
                 Object[] bindings) {
        // Passed in the parent's order: slot 1 (icon), then slot 3 (item_container), then slot 2
        // (title_tv).
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (LinearLayout) bindings[3],
                (ABTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding under the dataBinding tag key so it can be retrieved from the
        // root view.
        root.setTag(com.syvedex.R.id.dataBinding, this);
        // Flags the binding dirty and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing depends on data here; resetting the flag ends the rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so it agrees with concurrent calls to invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
