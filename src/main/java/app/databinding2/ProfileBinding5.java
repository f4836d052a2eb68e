/*
 * Concrete binding for a profile screen with an avatar, a name, member-since text, a workshops
 * count, a featured showcases label, a featured RecyclerView and a progress view, with no bound
 * variables. The constructor resolves eight slots through mapBindings and passes seven typed views
 * to ProfileListBinding. It keeps the ConstraintLayout root, registers itself on the root view and
 * marks itself dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ProfileBinding5 extends ProfileListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.member_since_tv, 3);
        viewsWithIds.put(R.id.workshops_completed_tv, 4);
        viewsWithIds.put(R.id.featured_showcases_tv, 5);
        viewsWithIds.put(R.id.featured_rv, 6);
        viewsWithIds.put(R.id.progress_bar, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover seven ids, numbered 1 to 7, plus slot 0 for the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ProfileBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ProfileListBinding's constructor: the RecyclerView from slot 6 comes
        // first and the workshops text from slot 4 comes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (com.syvedex.uikit.views.CircleImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (com.syvedex.uikit.views.ABProgressView) bindings[7]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // By now the field initializer has set dirtyFlags to all ones. invalidateAll() replaces that value
        // with 0x1.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing to 0 is the whole rebind, since no views depend on variables.
                // Afterwards hasPendingBindings returns false until the next invalidateAll.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
