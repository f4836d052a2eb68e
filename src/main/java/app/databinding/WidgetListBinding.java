/*
 * Binds a widget list section (header text, divider and a RecyclerView inside a LinearLayout) to
 * the fields of ListBinding. mapBindings fills four slots, and the private constructor casts them
 * in the parent's order. It then clears the tag on the container, attaches the binding to the root
 * and marks it dirty. Without variables or observed fields, executeBindings only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class WidgetListBinding extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so work is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.widget_rv, 3);
    }

    public WidgetListBinding(DataBindingComponent bindingComponent, View root) {
        // Three ids plus the outer layout in slot 0 give 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WidgetListBinding(DataBindingComponent bindingComponent, View root,
                 Object[] bindings) {
        // Order is slot 0 (outer layout), 2 (divider, as a plain View), 1 (header) and 3
        // (widget_rv).
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (View) bindings[2],
                (ABTextView) bindings[1],
                (RecyclerView) bindings[3]
        );
        // Clears the tag on the view the parent keeps as listContainer.
        this.listContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; no views receive values.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: the layout defines no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
