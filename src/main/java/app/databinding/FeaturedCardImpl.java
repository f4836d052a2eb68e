/*
 * Binds a featured card layout made of an image and a tag image, with no data variables.
 * mapBindings fills three slots. The two image views go to ImagePairBindingBase, while the
 * ConstraintLayout root stays in a private field. The constructor tags the root with this binding
 * and calls invalidateAll. Every dirty-flag method takes the instance lock before touching
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

public class FeaturedCardImpl extends ImagePairBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // view id -> index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The image and featured_tag ids take slots 1 and 2, and the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.image, 1);
        sViewsWithIds.put(com.syvedex.R.id.featured_tag, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FeaturedCardImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeaturedCardImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // featured_tag (slot 2) is passed before image (slot 1) to match the parent's parameter
        // order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is kept here because the parent receives only the two images.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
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
