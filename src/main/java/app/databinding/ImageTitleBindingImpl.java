/*
 * Binds a layout of a background image with a title and a subtitle to TwoTextBinding4, inside a
 * ConstraintLayout root. A four-slot array from mapBindings holds the root in slot 0 and the ids
 * bg_image, title_tv and subtitle_tv in slots 1 to 3. The private constructor casts these slots
 * for the base class, and the remaining methods only set and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class ImageTitleBindingImpl extends TwoTextBinding4 {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public ImageTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private ImageTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // subtitle_tv (slot 3) is passed before title_tv (slot 2).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ABTextView) bindings[3]
                , (ABTextView) bindings[2]
        );

        // this.root is the base binding's field, not the constructor parameter root that shadows
        // it; its tag is cleared, while the parameter gets the dataBinding tag below.
        this.root.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        // Only sets the flag and defers the actual work to executeBindings.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.subtitle_tv, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so setVariable never marks the binding dirty.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
