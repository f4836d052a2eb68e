/*
 * Binds a row with an image, title and date that has no variables or expressions. mapBindings
 * fills a 4-slot array, and the private constructor casts the date, image and title slots for the
 * superclass. The root LinearLayout is kept privately, tagged with this binding and marked dirty.
 * Later calls only toggle mDirtyFlags between set and clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ImageTitleDateBindingImpl extends AvatarRow  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * image, title and date map to slots 1, 2 and 3; the root takes slot 0 through its binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.date, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;

    public ImageTitleDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageTitleDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is date (3), image (1), then title (2).
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.customimageview.RoundedImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after the views are mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be fetched from the
        // view.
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
     * Marks everything dirty, then schedules a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Accepts no variables; returns false for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observed fields exist, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
