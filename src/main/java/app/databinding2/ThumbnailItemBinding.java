/*
 * Binds a thumbnail item with a title, thumbnail image and subtitle, passing the root and three
 * id-mapped views to TitleItemBinding and tracking only whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ThumbnailItemBinding extends TitleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {

        // Slots 1 to 3 plus the root at 0 make the 4 entries requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.thumb_iv, 2);
        sViewsWithIds.put(R.id.subtitle_tv, 3);
    }


    public ThumbnailItemBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }

    private ThumbnailItemBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed to the superclass first; slots 3, 2 and 1
        // follow in the superclass parameter order, subtitle before thumbnail before title.
        super(bindingComponent, root_, 0
                , (ConstraintLayout) bindings[0]
                , (ABTextView) bindings[3]
                , (ImageView) bindings[2]
                , (ABTextView) bindings[1]);
        // rootLayout is inherited rather than declared here, and is read only after the super
        // call.
        this.rootLayout.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables exist, so clearing the flag is all this does.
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
