/*
 * Binds a list-item layout that takes no variables. The constructor gets the root and three
 * id-marked views from mapBindings, passes the three views to BaseItemBinding, and tags the root
 * with this binding. The remaining methods only set, test and clear one dirty word, so a binding
 * pass writes nothing to the views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class AnchorItemBindingImpl extends BaseItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.anchor_title, 2);
        sViewsWithIds.put(R.id.anchor_check, 3);
    }
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public AnchorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an Object[4] laid out as [0] root LinearLayout, [1] indicator, [2]
        // anchor_title and [3] anchor_check, and an id absent from the layout leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnchorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 3 (the ImageView)
        // is passed first and slot 1 is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
