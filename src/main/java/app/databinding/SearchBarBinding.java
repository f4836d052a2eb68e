/*
 * Binds a search bar (search icon, a Material TextInputEditText, a right container with close and
 * filter icons, and a divider) to the fields of FormBinding. The public constructor has
 * mapBindings place the RelativeLayout root and six id-mapped views into seven slots. The private
 * constructor casts them in the parent's order, clears the tag on the container, registers the
 * binding on the root and marks it dirty. No data flows in, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.google.android.material.textfield.TextInputEditText;

public class SearchBarBinding extends FormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps the binding marked as pending until it first executes.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.right_container, 3);
        sViewsWithIds.put(R.id.cross_icon, 4);
        sViewsWithIds.put(R.id.filter_divider, 5);
        sViewsWithIds.put(R.id.filter_iv, 6);
    }

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // Six ids plus slot 0 for the RelativeLayout give 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root,
                    Object[] bindings) {
        // Passed as slots 4 (cross_icon), 2 (edit_text), 5 (filter_divider), 6 (filter_iv), 0
        // (root), 3 (right_container) and 1 (search).
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (TextInputEditText) bindings[2],
                (View) bindings[5],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[3],
                (ImageView) bindings[1]
                );
        // Clears the tag on the view the parent stores as container.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind only has to clear the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take.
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
        // Returns false, so no variable is ever set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
