/*
 * Binds a payment history row. The constructor gets a six-slot array from mapBindings, casts slots
 * 1 to 5 into the inherited view fields, clears the ConstraintLayout root's tag and stores this
 * binding on the root view. With no variables or observed fields, invalidateAll and
 * executeBindings only raise and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class InvoiceItemBinding extends InvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.dateTime, 4);
        sViewsWithIds.put(R.id.downloadInvoice, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InvoiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InvoiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order, as set in the static id table: dateTime is slot 4,
        // downloadInvoice slot 5, image slot 1, price slot 3 and title slot 2.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (com.syvedex.uikit.views.CircleImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding lets it be looked up from the view later;
        // invalidateAll then schedules the first executeBindings.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Resets the flag under the same lock that hasPendingBindings and invalidateAll use, so the
     * three methods see one another's writes.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
