/*
 * Binds a session queries screen: mapBindings fills 5 slots, with the root LinearLayout at 0 and
 * four id-mapped views at 1 to 4, and the constructor passes slots 4, 3, 2 and 1 to
 * ToolbarBinding2. The only state is a dirty flag guarded by this object's lock; invalidateAll
 * sets it and executeBindings clears it, and there are no variables or observable fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class SessionQueriesBindingImpl extends ToolbarBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both containers at slots 2 and 3 are cast to LinearLayout, so swapping their slot
        // numbers would not fail at runtime but would swap the two containers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pre_session_queries_container, 2);
        sViewsWithIds.put(R.id.post_session_queries_container, 3);
        sViewsWithIds.put(R.id.create_new_tv, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SessionQueriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SessionQueriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reversed slot order matches ToolbarBinding2's parameters, which begin with the text
        // view at slot 4.
        super(bindingComponent, root, 0
                , (ABTextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (ABToolbar) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts pending: the flag moves from -1 to 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
