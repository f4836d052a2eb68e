/*
 * Binds a shimmer placeholder item under a RelativeLayout root: a title, a subtitle, a row of four
 * images, a shimmer frame and a primary call-to-action. mapBindings resolves ten slots, and all of
 * them, the root included, go to the superclass. This class therefore declares no view field of
 * its own and works on the inherited rootLayout. invalidateAll() sets one dirty bit and schedules
 * a rebind, executeBindings() clears it, and no variables are accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShimmerItemBinding2 extends ShimmerItemBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent from this table because it holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.title_tv, 1);
        sViewsWithIds.put(com.syvedex.R.id.subtitle_tv, 2);
        sViewsWithIds.put(com.syvedex.R.id.items_container, 3);
        sViewsWithIds.put(com.syvedex.R.id.image_1, 4);
        sViewsWithIds.put(com.syvedex.R.id.image_2, 5);
        sViewsWithIds.put(com.syvedex.R.id.image_3, 6);
        sViewsWithIds.put(com.syvedex.R.id.image_4, 7);
        sViewsWithIds.put(com.syvedex.R.id.shimmerFrameLayout, 8);
        sViewsWithIds.put(com.syvedex.R.id.primary_cta, 9);
    }
    private long mDirtyFlags = -1L;

    public ShimmerItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShimmerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: the four images (slots 4 to 7), the items container, the root at slot
        // 0, the call-to-action, the shimmer frame, then subtitle and title. Four ImageViews in a
        // row means a swap among them compiles silently.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.syvedex.uikit.views.ABTextView) bindings[9]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
        , (com.syvedex.uikit.views.ABTextView) bindings[2]
        , (com.syvedex.uikit.views.ABTextView) bindings[1]
        );
        // rootLayout is declared in the superclass, so this line relies on the super call above
        // having set it.
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; hasPendingBindings() reports pending work until executeBindings() sets it back to zero.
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
