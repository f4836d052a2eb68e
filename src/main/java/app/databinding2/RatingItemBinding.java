/*
 * Binds a rating layout under a ConstraintLayout root: a close icon, a title, an image, a rating
 * bar and a progress bar. Its mapBindings call fills seven slots using the id table; six go to the
 * superclass and the root in slot 0 is kept here. After the root is tagged with this binding,
 * invalidateAll() marks it dirty and asks for a rebind. No variables or observed fields exist, so
 * executeBindings() has nothing to do beyond clearing the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RatingItemBinding extends app.databinding.ScreenBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.cross_icon, 1);
        sViewsWithIds.put(com.syvedex.R.id.rating_container, 2);
        sViewsWithIds.put(com.syvedex.R.id.title, 3);
        sViewsWithIds.put(com.syvedex.R.id.image, 4);
        sViewsWithIds.put(com.syvedex.R.id.rating_bar, 5);
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RatingItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's: cross_icon, image, progress_bar, rating_bar,
        // rating_container, title. That is slots 1, 4, 6, 5, 2, 3.
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.syvedex.uikit.views.CircleImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.RatingBar) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.syvedex.uikit.views.ABTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit, cleared only by executeBindings().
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
        // Becomes false only after executeBindings() has reset the flags to zero.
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
        // Returns false for any field, so no rebind is ever requested from here.
        return false;
    }
}
