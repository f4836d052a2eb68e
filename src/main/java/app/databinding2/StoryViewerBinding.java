/*
 * Concrete binding for a story viewer screen with a top progress bar, a center progress view,
 * close and back icons, a position label, a ViewPager2 and a fragment container, with no bound
 * variables. The constructor fills eight slots through mapBindings and passes the typed views and
 * the ConstraintLayout root to ViewPagerBinding. It then tags the root with this binding and marks
 * itself dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class StoryViewerBinding extends ViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress_bar_top, 1);
        viewsWithIds.put(R.id.center_progress, 2);
        viewsWithIds.put(R.id.close, 3);
        viewsWithIds.put(R.id.back_icon, 4);
        viewsWithIds.put(R.id.position, 5);
        viewsWithIds.put(R.id.view_pager, 6);
        viewsWithIds.put(R.id.fragment_container, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StoryViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private StoryViewerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is passed to ViewPagerBinding in fifth position and is also
        // kept in rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.syvedex.uikit.views.ABProgressView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding pending and asks the base class to schedule a rebind.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 rather than combining bits is enough here, because the only test is
            // dirtyFlags != 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
