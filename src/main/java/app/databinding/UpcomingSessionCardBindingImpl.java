/*
 * Binds an upcoming-session card to SessionCardBinding's nine fields; the layout has no variables
 * or expressions. mapBindings fills a 9-slot array, and the private constructor passes the slots
 * to the superclass in the field order it declares. It then clears the tags on the two containers
 * that were found by binding tag, tags the root with this binding and marks it dirty. The dirty
 * flags cycle between invalidateAll and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class UpcomingSessionCardBindingImpl extends SessionCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 through 8 come from ids here. Slots 0 and 1 have no entry, so mapBindings fills
     * them from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upcoming_session_1, 2);
        sViewsWithIds.put(R.id.upcoming_session_2, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.subtitle_tv, 6);
        sViewsWithIds.put(R.id.lock, 7);
        sViewsWithIds.put(R.id.tooltip_tv, 8);
    }
    /**
     * Starts at -1, so the binding counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public UpcomingSessionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: seven mapped ids (2 to 8) plus the two tagged views at 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UpcomingSessionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // linearContainer takes slot 1 and constraintContainer takes slot 0, the root.
        // constraintRoot takes card_view (4), imageView takes lock (7), actionView takes
        // tooltip_tv (8), and the two divider fields take upcoming_session_1 (2) and
        // upcoming_session_2 (3).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Both containers were located by their binding tags, so those plain tags are cleared once
        // mapping is done.
        linearContainer.setTag(null);
        constraintContainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() comes last, after root carries this binding.
        invalidateAll();
    }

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
     * Sets the flags to 1, then calls requestRebind() outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables are declared, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No fields are observed, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
