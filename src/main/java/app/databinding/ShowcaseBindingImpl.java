/*
 * Binds a showcase layout to SwipeListBinding from app.databinding2; the layout has no variables
 * or expressions. mapBindings fills a 7-slot array, and the private constructor casts six child
 * views and passes them in the superclass's order. The root LinearLayout is kept privately, tagged
 * with this binding and marked dirty. executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.SwipeListBinding;

import com.syvedex.R;

public class ShowcaseBindingImpl extends SwipeListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps canvas, showcase_image, divider, add_look_portfolio_layout, user_image and
     * showcase_portfolio to slots 1 through 6. Slot 0 is the root, located by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.canvas, 1);
        sViewsWithIds.put(R.id.showcase_image, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.add_look_portfolio_layout, 4);
        sViewsWithIds.put(R.id.user_image, 5);
        sViewsWithIds.put(R.id.showcase_portfolio, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ShowcaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is add_look_portfolio_layout (4), canvas (1), divider (3),
        // showcase_image (2), showcase_portfolio (6), user_image (5).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Called after tagging, so the binding is complete when the rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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

    /**
     * Sets the flags to 1 inside the lock and calls requestRebind() after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so false is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
