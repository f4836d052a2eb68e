/*
 * Binds a layout rooted at a LinearLayout that holds the work_shop_header and work_shop_rating
 * texts. The public constructor maps these into a three-slot array. The private one passes slots 1
 * and 2 to the base binding, keeps slot 0 as the root, tags the root with this binding and
 * schedules a rebind. With no variables, a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class WorkShopBinding extends app.databinding.ScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_shop_header, 1);
        sViewsWithIds.put(R.id.work_shop_rating, 2);
    }
    /**
     * Slot 0, held here because the base receives only the two texts.
     */
    private final LinearLayout root;
    /**
     * Starts with all bits set, so the binding stays pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public WorkShopBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WorkShopBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        super(bindingComponent, root, 0
                , (ABTextView) bindingParams[1]
                , (ABTextView) bindingParams[2]
                );
        this.root =  (LinearLayout) bindingParams[0];
        this.root.setTag(null);
        // Lets a later lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to bind, so only the flags are cleared.
                mDirtyFlags = 0;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
