/*
 * Data binding with no variables for a payment history screen whose root is a LinearLayout.
 * mapBindings collects the root and eight views with ids into a nine-slot array. Slot 0 is kept in
 * a private field, and slots 1 to 8 are cast and passed to the ListScreenBinding5 constructor in
 * that class's argument order, not in slot order. The dirty flags act as one bit: invalidateAll()
 * sets it and requests a rebind, and executeBindings() clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class PaymentHistoryBindingImpl2 extends ListScreenBinding5 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending changes until executeBindings() or invalidateAll() resets
     * the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 8; slot 0 is left for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.empty_icon_view, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.paymentHistoryRv, 8);
    }

    public PaymentHistoryBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PaymentHistoryBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root0
            , Object[] bindings) {
        // The superclass fixes the argument order, so slots are read out of order: the first
        // argument is slot 5, the image view, and the last is slot 1, the toolbar. The
        // empty_layout view in slot 4 is cast to LinearLayout.
        super(bindingComponent, root0, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (com.syvedex.uikit.views.ABEmptyView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.syvedex.uikit.views.ABProgressView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding on root0 under R.id.dataBinding and
        // marks it dirty.
        this.mboundView0.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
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
