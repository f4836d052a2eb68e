/*
 * Binds a layout that is a single ImageView for PreviewImageBinding, and writes no data to it.
 * mapBindings returns one slot holding the root. That view is passed to the superclass and also
 * kept in previewImage, and the root is then tagged with this binding and invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class SingleImageBinding extends PreviewImageBinding  {

        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * No id table is needed, because the one view is the root and it lands in slot 0.
         */
        private static final SparseIntArray sViewsWithIds = null;

        /**
         * All bits are set from the moment super(...) returns until executeBindings first runs.
         */
        private long mDirtyFlags = -1L;

    private final android.widget.ImageView previewImage;

    public SingleImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]);
        // The same ImageView object given to the superclass; its tag is cleared through this
        // field.
        this.previewImage = (android.widget.ImageView) bindings[0];
            
        this.previewImage.setTag(null);
                root.setTag(R.id.dataBinding, this);
                this.invalidateAll();

    }
        // Nothing is bound here; only the dirty flags are cleared.
        @Override
        public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
            
        }
        // True while any dirty flag is set.
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1;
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
