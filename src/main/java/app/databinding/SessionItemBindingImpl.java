/*
 * Binds a session list item that has no variables or expressions. mapBindings fills an 8-slot
 * array, and the private constructor casts seven child views and passes them to the superclass in
 * its declared order. The root ConstraintLayout is kept privately, tagged with this binding and
 * marked dirty. The dirty flags are the only state: invalidateAll sets them and executeBindings
 * clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class SessionItemBindingImpl extends ProfileHeader  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven ids to slots 1 through 7; the root is slot 0, found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.session_ended_tv, 3);
        sViewsWithIds.put(R.id.des_tv, 4);
        sViewsWithIds.put(R.id.unread_tv, 5);
        sViewsWithIds.put(R.id.last_sms_time_tv, 6);
        sViewsWithIds.put(R.id.last_sms_tv, 7);
    }
    /**
     * Starts at -1, so every bit is set and a rebind is pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public SessionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SessionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is des_tv (4), image (1), last_sms_time_tv (6), last_sms_tv (7),
        // session_ended_tv (3), title_tv (2), unread_tv (5). unread_tv is cast to a plain TextView
        // rather than ABTextView.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.CircleImageView) bindings[1]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[7]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Lets the binding be looked up later from the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the root carries this binding.
        invalidateAll();
    }

    /**
     * No views are written; the pass only resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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

    /**
     * Sets the flags to 1 and then calls requestRebind() outside the lock, so requestRebind() never runs while this
     * binding's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
