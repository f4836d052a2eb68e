/*
 * Binds a preview card (rounded image, close icon, title and description on a ConstraintLayout
 * root) to the fields of ImageCardBinding. The public constructor has mapBindings fill five slots.
 * The private constructor casts them in the parent's order, clears the tag on the root layout,
 * attaches the binding to the root view and marks it dirty. Because no variables or observed
 * fields exist, a rebind ends by setting the flag back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public class PreviewCardBinding extends ImageCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 leaves the binding reporting pending work until its first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.preview_iv, 1);
        sViewsWithIds.put(R.id.cross_icon, 2);
        sViewsWithIds.put(R.id.preview_title, 3);
        sViewsWithIds.put(R.id.preview_des, 4);
    }

    public PreviewCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four ids plus the outer layout in slot 0 give a count of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PreviewCardBinding(DataBindingComponent bindingComponent, View root,
                    Object[] bindings) {
        // Order is slot 2 (cross_icon), 4 (preview_des), 1 (preview_iv), 3 (preview_title), then
        // 0, the ConstraintLayout root.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ABTextView) bindings[4],
                (RoundedImageView) bindings[1],
                (ABTextView) bindings[3],
                (ConstraintLayout) bindings[0]
                );
        // Clears the tag on the view the parent stores as rootLayout.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flags the binding dirty and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view is updated.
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
        // Returns false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
