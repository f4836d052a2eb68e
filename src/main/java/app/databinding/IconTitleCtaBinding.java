/*
 * Binding for a row with an icon, a title and a call-to-action button that exposes these views but
 * binds no data to them. The public constructor maps the tree into a four-slot array. The private
 * constructor passes the button, icon and title slots to the parent, keeps the LinearLayout from
 * slot 0 as its root, registers itself on the root view and schedules a first pass. A single dirty
 * flag drives the pending-bindings methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

import app.databinding2.BaseItemBinding;

public class IconTitleCtaBinding extends BaseItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three ids take slots 1 to 3, and slot 0 is reserved for the root, so mapBindings is
     * called with 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cta, 3);
    }

    private final LinearLayout rootView;

    private long mDirtyFlags = -1L;
    public IconTitleCtaBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconTitleCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the views in the order button (slot 3), icon (slot 1),
        // title (slot 2), not in slot order. Reordering the casts would raise a ClassCastException
        // or hand the wrong view to each parameter.
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABButton) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping has read it.
        this.rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag means a pass is pending. executeBindings resets it to 0.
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
