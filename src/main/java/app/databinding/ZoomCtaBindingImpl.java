/*
 * Binds a bar with a left label, a right call-to-action and a zoom call-to-action; the layout has
 * no variables or expressions. mapBindings fills a 7-slot array, and the private constructor casts
 * each slot for the superclass. The root ConstraintLayout is kept privately, tagged with this
 * binding and marked dirty. After that, only mDirtyFlags changes, set by invalidateAll and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ZoomCtaBindingImpl extends ActionBar  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps left_text_tv, right_cta_layout, right_cta, zoom_cta, zoom_cta_text and zoom_cta_image
     * to slots 1 through 6. The root fills slot 0 through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_text_tv, 1);
        sViewsWithIds.put(R.id.right_cta_layout, 2);
        sViewsWithIds.put(R.id.right_cta, 3);
        sViewsWithIds.put(R.id.zoom_cta, 4);
        sViewsWithIds.put(R.id.zoom_cta_text, 5);
        sViewsWithIds.put(R.id.zoom_cta_image, 6);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ZoomCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZoomCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is root (0), left_text_tv (1), right_cta (3), right_cta_layout (2),
        // zoom_cta (4), zoom_cta_image (6), zoom_cta_text (5).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[1]
            , (com.syvedex.uikit.views.ABIconButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            );
        // The root is passed to the superclass and also kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        rootLayout.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() comes last, so the binding is tagged on root before requestRebind() runs.
        invalidateAll();
    }

    /**
     * The pass writes to no view; it only resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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

    /**
     * Any nonzero value means pending, so 1 is enough. requestRebind() runs after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so false is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields exist, so changes never schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
