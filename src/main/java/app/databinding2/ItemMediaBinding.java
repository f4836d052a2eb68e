/*
 * Concrete binding for a layout with five id-tagged views and no includes or variables. The public
 * constructor gets a six-slot array from mapBindings. The private one passes the views to the
 * superclass, clears the container's tag and registers itself on the root. The dirty flag only
 * records that a rebind was requested, and executeBindings resets it because there are no
 * expressions to evaluate.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ItemMediaBinding extends ImageCardBinding2   {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 5; slot 0 is the root, cast below as the ConstraintLayout container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.description_tv, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.main_image_view, 5);
    }

    public ItemMediaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; slot 3
        // (description_tv), for example, is passed second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ABTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[4]
            , (ABTextView) bindings[2]
            );
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * -1 sets every bit. The constructor's invalidateAll() call then lowers it to 0x1.
     */
    private long mDirtyFlags = -1L;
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
            // Clearing the flag makes hasPendingBindings() return false until the next
            // invalidateAll().
            mDirtyFlags = 0;
        }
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
