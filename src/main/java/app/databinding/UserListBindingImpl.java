/*
 * Binds a list sheet with a RelativeLayout root to UserListBinding. mapBindings fills a seven-slot
 * array, with the root in slot 0 and the six views that have ids in slots 1 to 6. The private
 * constructor passes slots 1 to 6 to the base and keeps the root here to clear its tag. With no
 * variables, rebinding only resets a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

public class UserListBindingImpl extends UserListBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root, which the base binding is not given.
     */
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress_bar, 1);
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.canvas, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.user_list, 6);
    }

    /**
     * -1L sets every bit, so a rebind is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public UserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus the six ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // the views are looked up once and handed to the base binding
    private UserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameters, not index order: bottom_sheet (2), canvas (3), divider
        // (5), header (4), loading_progress_bar (1), then user_list (6).
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (View) bindings[3]
                , (View) bindings[5]
                , (ABTextView) bindings[4]
                , (ABProgressView) bindings[1]
                , (RecyclerView) bindings[6]
        );

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The long flag is read under the same lock its writers hold, since Java long access is
        // not atomic.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no field is observed, so nothing here triggers a rebind.
        return false;
    }
}
