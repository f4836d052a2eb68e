/*
 * Binds a list section (icon, title, subtitle, a description container, a header and a
 * RecyclerView) to the fields of AbstractItemsListBinding. The public constructor has mapBindings
 * place the outer layout and six id-mapped views into seven slots. The private constructor casts
 * each slot for its parent, clears the tag on the root layout, attaches the binding to the root
 * view and marks it dirty. Rebinding only resets that flag, since no variables or fields are
 * bound.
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
import com.syvedex.uikit.views.CircleImageView;

public class ItemsListBinding extends AbstractItemsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids map to slots 1 to 6; together with slot 0 for the outer layout, that gives
     * mapBindings a count of 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.subTitle_tv, 3);
        sViewsWithIds.put(R.id.des_container, 4);
        sViewsWithIds.put(R.id.items_header, 5);
        // The RecyclerView lands in slot 6, and the constructor casts that slot as such.
        sViewsWithIds.put(R.id.items_rv, 6);
    }

    public ItemsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemsListBinding(DataBindingComponent bindingComponent, View root,
                 Object[] bindings) {
        // Parent order is slot 0, 4, 1, 5, 6, 3, 2; for example, des_container (4) comes right
        // after the outer layout, and title_tv (2) comes last.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[4],
                (CircleImageView) bindings[1],
                (ABTextView) bindings[5],
                (RecyclerView) bindings[6],
                (ABTextView) bindings[3],
                (ABTextView) bindings[2]
        );
        // Clears the tag on the view the parent holds as rootLayout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; nothing is bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use.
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
