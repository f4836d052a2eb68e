/*
 * Binds a layout rooted at a LinearLayout that holds the expertName text and the ivExpertIcon
 * image. The public constructor maps those ids into a three-slot array. The private one passes
 * slots 1 and 2 to the base binding, keeps slot 0 as the root, tags the root with this binding and
 * invalidates. There are no variables, so executing bindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ImageTextAltBaseBinding;
import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ExpertBinding extends ImageTextAltBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expertName, 1);
        sViewsWithIds.put(R.id.ivExpertIcon, 2);
    }
    /**
     * Slot 0 of the mapped array, kept here because the base receives only the text and the image.
     */
    private final LinearLayout root;
    /**
     * Starts with all bits set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ExpertBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExpertBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        super(bindingComponent, root, 0
                , (ABTextView) bindingParams[1]
                , (ImageView) bindingParams[2]
                );
        this.root =  (LinearLayout) bindingParams[0];
        this.root.setTag(null);
        // Lets a later lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only marks the binding clean.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
