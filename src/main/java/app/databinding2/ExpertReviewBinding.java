/*
 * Binds a LinearLayout row with a CircleImageView, an ABTextView and an ImageView, and hands them
 * to ProfileHeaderBinding. The row has no variables: setVariable rejects every id by returning
 * false, and executeBindings only resets the dirty flag set by invalidateAll.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ExpertReviewBinding extends app.databinding2.ProfileHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.expertName, 2);
        sViewsWithIds.put(R.id.reviewer_icon, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ExpertReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: slot 0 is the root, and slots 1 to 3 hold image, expertName and
        // reviewer_icon from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpertReviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, such as a reviewer_icon that is not an
        // ImageView, fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
