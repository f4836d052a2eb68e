/*
 * Binds a member row that takes no variables. mapBindings fills five slots, and all five,
 * including the root in slot 0, go to ItemCardBinding. The constructor then tags the root with
 * this binding, and the dirty-flag methods only schedule and clear an empty binding pass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class MemberProfileBindingImpl extends ItemCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.member_profile_image, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.date_tv, 3);
        sViewsWithIds.put(R.id.submit_iv, 4);
    }
    private long mDirtyFlags = -1L;

    public MemberProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five slots are [0] root ConstraintLayout, [1] member_profile_image, [2] name_tv, [3]
        // date_tv and [4] submit_iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed to the base class as the fourth argument and is not kept in a field
        // here. If a slot holds a view of another type, its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.CircleImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // rootLayout is not declared in this class, so it comes from ItemCardBinding, and it must
        // be non-null after the super call or this line throws NullPointerException.
        this.rootLayout.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
