/*
 * Binds a promo banner layout, a root ConstraintLayout with nine identified children, to the
 * public fields of PromoBannerBindingBase. The constructor maps ten slots and casts each to the
 * type the base constructor declares. It then keeps the root privately as rootLayout, stores
 * itself as the root's data-binding tag and requests a first rebind. After that, executeBindings
 * only clears the dirty flag, no variable is accepted, and observed field changes do not trigger a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class PromoBannerBinding extends PromoBannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the nine ids; mapBindings puts each view it finds at that number, leaving 0
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_container, 1);
        sViewsWithIds.put(R.id.vpImageView, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.subtitle_tv, 4);
        sViewsWithIds.put(R.id.right_icon, 5);
        sViewsWithIds.put(R.id.right_text, 6);
        sViewsWithIds.put(R.id.timer_text, 7);
        sViewsWithIds.put(R.id.cta_btn, 8);
        sViewsWithIds.put(R.id.close, 9);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PromoBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots, the root plus nine ids, so the highest index read below is 9 (close).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Index 0 of bindings is the root view; the others follow sViewsWithIds.
    private PromoBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows PromoBannerBindingBase's parameters: close (slot 9) becomes closeIcon,
        // cta_btn (8) ctaButton and parent_container (1) parentContainer, and so on down to
        // vpImageView (2) as imageView.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (ABButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (ABTextView) bindings[6]
                , (ABTextView) bindings[4]
                , (ABTextView) bindings[7]
                , (ABTextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
