/*
 * Binds a circle item layout to ContentBaseBinding: a root LinearLayout, a CircleImageView and two
 * ABTextViews. The constructor maps four slots, passes them to the base, tags the root and sets
 * one dirty bit. executeBindings only clears that bit, and variables and field changes are not
 * handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class CircleItemBinding extends app.databinding2.ContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout rootView;

    public CircleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at index 0, then cross_icon, title and subTitle at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Index 0 of bindings is the root view; the others follow sViewsWithIds.
    private CircleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the base and is also kept in rootView below. subTitle (slot 3)
        // is passed before title (slot 2), so the casts follow the base parameters rather than the
        // slot numbers.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.syvedex.uikit.views.CircleImageView) bindings[1]
                , (ABTextView) bindings[3]
                , (ABTextView) bindings[2]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        ((LinearLayout) this.rootView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after the keyed tag is set, so the first rebind request comes from a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false, so setting a variable through this binding has
        // no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
