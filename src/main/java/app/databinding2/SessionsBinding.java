package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.syvedex.uikit.views.ui.LinearLayoutView;
import com.syvedex.uikit.views.ui.ProgressCertificateView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding with twelve view slots and no included layouts. Every view except the root is found by
 * id.
 */
public class SessionsBinding extends ShimmerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public SessionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, indices 0 to 11. Slot 0 is the root LinearLayout, and the rest
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SessionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so no bits are reserved and invalidateAll() uses bit 0 for the whole layout.
        super(bindingComponent, root, 0, (View) bindings[4], (ABEmptyView) bindings[9], (ABTextView) bindings[2], (LinearLayoutView) bindings[3], (ProgressCertificateView) bindings[8], (ABProgressView) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[11], (ShimmerFrameLayout) bindings[6], (SwipeRefreshLayout) bindings[10], (ABToolbar) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, leaving the tag free.
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // True while this layout still has unbound changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll() and executeBindings() write it under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks this layout dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is 1 << 0. With no local fields, bit 0 alone marks the whole layout invalid.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // Clears the dirty flags; this layout has no bound expressions.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, e.g. toolbar_ab at 1 and
        // sessions_rv at 11.
        sViewsWithIds.put(R.id.toolbar_ab, 1);
        sViewsWithIds.put(R.id.header_tv, 2);
        sViewsWithIds.put(R.id.llViewSessionReserve, 3);
        sViewsWithIds.put(R.id.divider_filter, 4);
        sViewsWithIds.put(R.id.quick_filter_rv, 5);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.progress_badge, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.swipe_to_refresh, 10);
        sViewsWithIds.put(R.id.sessions_rv, 11);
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
