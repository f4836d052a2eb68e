/*
 * Concrete binding for the navigation card. mapBindings fills a six-slot array from the id table,
 * and every slot is handed to the base constructor. The binding has no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class NavCardBinding extends NavCardBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the top view and the five ids fill slots 1 to 5, hence the array size of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.left_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.navigate, 5);
    }

    public NavCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NavCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root field receives slot 1 (card_view) and cardContainer receives slot 0, the top
        // view. The title is slot 3, the left icon 2, the navigate button 5 and the description 4.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (ABTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ABTextView) bindings[4]
                );
        // cardContainer holds slot 0, so this is where the top view's mapping tag is cleared,
        // before the binding is registered on the root parameter.
        this.cardContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
