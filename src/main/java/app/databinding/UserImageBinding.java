/*
 * Binding for a layout with one user image inside a LinearLayout, which binds no data to it. The
 * public constructor maps the tree into a two-slot array. The private constructor passes the
 * ImageView from slot 1 to the parent, keeps slot 0 as its own root, registers itself on the root
 * view and schedules a first pass. One dirty flag under this object's lock is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

import app.databinding2.SimpleViewBinding;

public class UserImageBinding extends SimpleViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single id takes slot 1, and slot 0 holds the root, so mapBindings is asked for 2 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivUserImage, 1);
    }

    /**
     * The root LinearLayout. The parent constructor receives only the image view.
     */
    private final LinearLayout rootView;

    private long mDirtyFlags = -1L;
    public UserImageBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UserImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        this.rootView.setTag(null);

        root.setTag(R.id.dataBinding, this);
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
        // The pass has no values to apply. Resetting the flag to 0 is its whole effect, after
        // which hasPendingBindings returns false until the next invalidateAll.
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
