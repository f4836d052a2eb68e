/*
 * Binds a layout rooted in a ConstraintLayout with a progress container, a centered progress view,
 * a close icon, a ViewPager2, a FragmentContainerView and left and right call-to-action views.
 * mapBindings fills eight slots, and the private constructor casts them into ViewPagerBinding2's
 * fields. Unlike its siblings, this class passes the root itself up to the superclass instead of
 * keeping it in a private field. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;

public class ViewPagerProgressBinding extends ViewPagerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static  {
        // There are no includes; seven ids fill slots 1 to 7, and the root takes slot 0, giving
        // the 8 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_container, 1);
        sViewsWithIds.put(R.id.center_progress, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
        sViewsWithIds.put(R.id.left_cta, 6);
        sViewsWithIds.put(R.id.right_cta, 7);
    }

    public ViewPagerProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewPagerProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed up as a ConstraintLayout in the fifth position, and the local
        // field count is 0.
        super(bindingComponent, root, 0
                , (ABProgressView) bindings[2]
                , (ImageView) bindings[3]
                , (FragmentContainerView) bindings[5]
                , (View) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (View) bindings[7]
                , (ViewPager2) bindings[4]
        );
        // Clears the tag on the inherited rootLayout field after mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The nonzero flag makes hasPendingBindings true until executeBindings runs.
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
            // Only the flag is reset, because no values are bound to these views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
