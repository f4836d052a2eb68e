/*
 * Binds the payment history screen: a toolbar, a swipe-to-refresh list, a progress view, an empty
 * view and a fragment container, all inside a FrameLayout root. The public constructor lets
 * mapBindings fill 7 slots, with the root at 0 and the six ids at 1 through 6. The private
 * constructor casts each slot to its view type for SwipeListBinding. The layout has no variables
 * or observable fields, so the dirty flag is this binding's only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class PaymentHistoryBinding extends SwipeListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is given the slot its view occupies in the bindings array. For example,
        // paymentHistoryRv goes to slot 5 and is read back as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.paymentHistoryRv, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    // variables
    private long mDirtyFlags = -1L;

    /**
     * Creates an instance of {@link PaymentHistoryBinding}.
     *
     * @param bindingComponent The bindingComponent.
     * @param root The root.
     */
    public PaymentHistoryBinding(@NonNull final DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    private PaymentHistoryBinding(@NonNull final DataBindingComponent bindingComponent,
                                  @NonNull final View root,
                                  @NonNull final Object[] bindings) {
        // Each cast must agree with the slot map above. A mismatched index would fail here with a
        // ClassCastException.
        super(bindingComponent, root, 0, (ABEmptyView) bindings[4],
                (FragmentContainerView) bindings[6], (RecyclerView) bindings[5],
                (ABProgressView) bindings[3], (SwipeRefreshLayout) bindings[2],
                (ABToolbar) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag only, since there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Checks if any variables have been marked as dirty.
     *
     * @return True if any variable is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
