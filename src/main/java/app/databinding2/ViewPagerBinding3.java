/*
 * Binds a pager screen with a FrameLayout root to the fields of ViewPagerStateBinding: two
 * progress indicators, a ViewPager2, an empty view and a fragment container. mapBindings fills six
 * slots, the root at 0 and the five ids at 1 to 5, and the private constructor casts them into the
 * parent's argument order. Nothing is bound beyond the pending flag, which invalidateAll sets to 1
 * and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;

public class ViewPagerBinding3 extends ViewPagerStateBinding {

    // region Declarations
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;
    // Stores which properties are dirty
    private long mDirtyFlags = -1;

    // endregion Declarations

    static {
        sViewsWithIds.put(R.id.progress_bar_top, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.progress_bar_center, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }


    // region Lifecycle
    public ViewPagerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the empty view from slot 4 comes first and the top
        // ProgressBar from slot 1 comes fourth.
        super(bindingComponent, root, 0, (ABEmptyView) bindings[4], (FrameLayout) bindings[5],
                (ABProgressView) bindings[3], (ProgressBar) bindings[1], (ViewPager2) bindings[2]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    // endregion Lifecycle

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
