/*
 * Binds a session row rooted at a LinearLayout. The row has a session_iv CircleImageView, name_tv
 * and date_tv texts, a badge_dot image with a badge_tv text, reviewed_tv and featured_tv texts,
 * and an arrow_iv image. The public constructor collects them into a nine-slot array. The private
 * one casts each slot, including the root container, into the base binding's parameter order, then
 * tags the root and schedules a rebind. No variables exist, so rebinding only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class SessionItemBinding extends app.databinding.AvatarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 1 to 8 in the order listed. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.session_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.date_tv, 3);
        sViewsWithIds.put(R.id.badge_dot, 4);
        sViewsWithIds.put(R.id.badge_tv, 5);
        sViewsWithIds.put(R.id.reviewed_tv, 6);
        sViewsWithIds.put(R.id.featured_tv, 7);
        sViewsWithIds.put(R.id.arrow_iv, 8);
    }
    /**
     * All bits set at the start, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public SessionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // The order is set by the base constructor. arrow_iv (8) and badge_dot (4) come first, the
        // root container (0) is fourth, and session_iv (1) is last.
        super(bindingComponent, root, 0
                , (ImageView) bindingParams[8]
                , (ImageView) bindingParams[4]
                , (ABTextView) bindingParams[5]
                , (LinearLayout) bindingParams[0]
                , (ABTextView) bindingParams[3]
                , (ABTextView) bindingParams[7]
                , (ABTextView) bindingParams[2]
                , (ABTextView) bindingParams[6]
                , (CircleImageView) bindingParams[1]
                );
        // container is the slot-0 root that the base received.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets a dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing to bind, the pass only clears the flags.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
