/*
 * Binds a framed layout with an image, a title and a subtitle to the fields of FrameBinding.
 * mapBindings fills four slots from the id table, and the private constructor casts them in the
 * order its parent declares. It then clears the frame's tag, stores the binding on the root and
 * marks it dirty. No variables or observed fields exist, so a rebind does nothing beyond clearing
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ImageTitleBinding extends FrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true before the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.subtitle_tv, 3);
    }

    public ImageTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTitleBinding(DataBindingComponent bindingComponent, View root,
                   Object[] bindings) {
        // Slot 0 is the FrameLayout, and slots 3 (subtitle_tv) and 2 (title_tv) are passed in that
        // order, as the parent's parameter list requires.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (ImageView) bindings[1],
                (ABTextView) bindings[3],
                (ABTextView) bindings[2]
        );
        // Clears the tag on the view the parent stored as frame.
        this.frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag, then requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; no views receive data.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, because this layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
