/*
 * Binds a small layout to BaseItemBinding: a root LinearLayout holding an ImageView with id close
 * and a button with id goToChat. The public constructor has mapBindings walk the view tree once
 * into a three-slot array, and the private one casts each slot for the base binding. No variables
 * or observed fields exist, so the remaining methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;

import app.databinding2.BaseItemBinding;

public class CloseChatBindingImpl extends BaseItemBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root
        // and is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.goToChat, 2);
    }

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout container;

    public CloseChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private CloseChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ABButton) bindings[2]
                , (LinearLayout) bindings[0]
        );
        // The root LinearLayout from slot 0 is also the base binding's third argument; its
        // mapBindings tag is cleared just below.
        this.container = (LinearLayout) bindings[0];

        ((LinearLayout) container).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Java does not make reads and writes of a long atomic, so the flag is read under the same
        // lock its writers use.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so setVariable never changes this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
