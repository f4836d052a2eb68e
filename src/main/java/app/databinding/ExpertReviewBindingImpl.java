/*
 * Finds seven mapped views under a LinearLayout root, passes them to ExpertReviewBinding in that
 * class's parameter order, tags the root with itself and requests a first rebind. With no
 * variables or observable fields in the layout, every later rebind only clears the dirty flag.
 * setVariable and onFieldChange both return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ExpertReviewBindingImpl extends ExpertReviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 follow this list, and index 0 holds the root, which gives mapBindings a
        // count of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.expert_name_tv, 2);
        sViewsWithIds.put(R.id.reviewtag, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.bio, 5);
        sViewsWithIds.put(R.id.llTag, 6);
        sViewsWithIds.put(R.id.tag, 7);
    }

    // views
    private final LinearLayout rootView;

    public ExpertReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExpertReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bio is mapped to slot 5 and date to slot 4, so the first two arguments are bindings[5]
        // then bindings[4]. A wrong index or cast here throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[7]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Makes this binding retrievable from the root view through the dataBinding tag key.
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
            // Read under the same lock that invalidateAll and executeBindings use, so a check from
            // another thread sees the latest value.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so no change callback can apply, and each
        // one is ignored.
        return false;
    }
}
