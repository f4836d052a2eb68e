/*
 * Binds an image card layout to ImageCardBinding2. mapBindings walks the root once into a
 * seven-slot array, with the root in slot 0 and sViewsWithIds placing the six views that have ids
 * in slots 1 to 6. The private constructor casts each slot in the base class's argument order. No
 * variables or observed fields exist, so the rest of the class only manages the pending-rebind
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class ImageCardBindingImpl extends ImageCardBinding2 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L means every bit is set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ImageCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order; for example image_footer maps to 6, so bindings[6]
        // is the second argument and is cast to ABTextView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ABTextView) bindings[6]
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[1]
                , (CircleImageView) bindings[5]
                , (ABTextView) bindings[4]
                , (ABTextView) bindings[3]
        );

        // container is declared in the base binding; its tag is cleared here.
        container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The long flag is read under the same lock its writers use, because long access in Java
        // is not atomic.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.left_circular_imageView, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.subTitle_tv, 4);
        sViewsWithIds.put(R.id.right_image, 5);
        sViewsWithIds.put(R.id.image_footer, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }
}
