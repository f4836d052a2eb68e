/*
 * Binds an icon, title, call-to-action text and separator row that has no variables or
 * expressions. mapBindings fills a 5-slot array, and the private constructor casts the slots and
 * passes them to the superclass. It then tags the root with this binding and calls invalidateAll,
 * which sets mDirtyFlags and requests a rebind that only clears the flags again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class IconTitleCtaBindingImpl extends IconLabelRow  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps icon_iv, title_tv, cta_tv and seperator to slots 1 through 4; slot 0 is the root, found
     * through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.cta_tv, 3);
        sViewsWithIds.put(R.id.seperator, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public IconTitleCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the four ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IconTitleCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cta_tv (3), icon_iv (1), seperator (4) and title_tv (2), in that
        // order, not in slot order.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's plain tag once mapping is done.
        this.rootLayout.setTag(null);
        // Lets the binding be looked up later from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
     * Any nonzero value counts as dirty, so setting 1 is enough to make hasPendingBindings() true
     * before the scheduled pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variable ids exist for this layout, so false is always returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are registered, so changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
