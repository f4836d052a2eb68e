/*
 * Binds a ConstraintLayout root and eleven views with no variables, among them a WebView, a
 * ShimmerFrameLayout and an ABEmptyView. The public constructor maps the tree into 12 slots. The
 * private one passes slots 1 to 11 to the parent in its own parameter order and keeps slot 0. The
 * dirty flag then follows one cycle: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class OnboardingBinding2 extends EmptyStateBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here decide the casts below: web_view in slot 1 is cast to WebView, and
        // empty_view in slot 11 to ABEmptyView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.web_view, 1);
        sViewsWithIds.put(com.syvedex.R.id.ob_container, 2);
        sViewsWithIds.put(com.syvedex.R.id.title, 3);
        sViewsWithIds.put(com.syvedex.R.id.header_image, 4);
        sViewsWithIds.put(com.syvedex.R.id.subtitle, 5);
        sViewsWithIds.put(com.syvedex.R.id.image, 6);
        sViewsWithIds.put(com.syvedex.R.id.steps, 7);
        sViewsWithIds.put(com.syvedex.R.id.tickerView, 8);
        sViewsWithIds.put(com.syvedex.R.id.shimmerFrameLayout, 9);
        sViewsWithIds.put(com.syvedex.R.id.shimmer_skeleton, 10);
        sViewsWithIds.put(com.syvedex.R.id.empty_view, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public OnboardingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order does not follow the id table: it starts with slot 11 and
        // ends with slot 1. Change an index only together with its cast and the table entry.
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABEmptyView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (com.syvedex.uikit.views.ABTextView) bindings[5]
                , (com.syvedex.uikit.views.ABTextView) bindings[8]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (android.webkit.WebView) bindings[1]
        );
        // Slot 0, which no id maps to, is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        // Overwrites the flag with 1L, so an earlier value is discarded, then asks for
        // executeBindings to be scheduled.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted; any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
