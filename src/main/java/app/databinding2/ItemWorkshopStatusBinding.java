/*
 * A concrete binding for a status item: a CardView and an ImageView inside a RelativeLayout root.
 * The views are mapped once into three slots and passed to CardBinding. There are no variables, so
 * dirty tracking is one flag: invalidateAll() sets it to 1 and executeBindings() clears it.
 * hasPendingBindings() stays true until a pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class ItemWorkshopStatusBinding extends CardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes; null tells mapBindings to skip include handling.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemWorkshopStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private ItemWorkshopStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card comes from slot 1 and the image from slot 2, in the superclass parameter order.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ImageView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a pass, so executeBindings() runs on a later frame.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A flag of -1 before construction finishes, or 1 after invalidateAll(), both count as
            // pending; only 0 does not.
            if (mDirtyFlags != 0L) {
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
        // Nothing is observed, so this always reports no change.
        return false;
    }
}
