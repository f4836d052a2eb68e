/*
 * Binds a two-slot layout, a root LinearLayout and one ABTextView, to DateTimeBindingBase, which
 * keeps them as container and dateTimeView. After construction the binding holds a single dirty
 * bit, which executeBindings clears without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class DateTimeBinding extends app.databinding.DateTimeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateTime, 1);
    }

    private long mDirtyFlags = -1L;

    public DateTimeBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the root slot plus the single dateTime id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Index 0 of bindings is the root view; the others follow sViewsWithIds.
    private DateTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first as the text view and slot 0 second as the container, the order that
        // DateTimeBindingBase's constructor declares.
        super(bindingComponent, root, 0
                , (ABTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // container is the root that the base constructor assigned, so this clears the root's
        // plain tag before the binding is stored under R.id.dataBinding.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
