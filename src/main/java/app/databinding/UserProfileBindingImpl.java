/*
 * Binds the profile row layout to UserProfileBinding. mapBindings walks the ConstraintLayout root
 * into a seven-slot array, with the root in slot 0 and the six views that have ids in slots 1 to
 * 6. The private constructor casts these slots for the base class in its parameter order. No
 * variables exist, so the other methods only set and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class UserProfileBindingImpl extends UserProfileBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * -1L marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, ratingBarUser maps to 5, so bindings[5] is cast to RatingBar and passed
        // third.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[1]
                , (RatingBar) bindings[5]
                , (CircleImageView) bindings[3]
                , (ABTextView) bindings[6]
                , (ABTextView) bindings[4]
                , (ABTextView) bindings[2]
        );

        // this.root is the base binding's ConstraintLayout from slot 0, not the View parameter
        // that shadows it; its mapBindings tag is cleared.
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
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so running the bindings only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserImage, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.userLastSeen, 4);
        sViewsWithIds.put(R.id.ratingBarUser, 5);
        sViewsWithIds.put(R.id.userDescription, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}
