/*
 * Binds a layout rooted in a LinearLayout with five ABTextViews and two LinearLayouts, and no
 * variables or includes. mapBindings fills eight slots, and the constructor passes slots 1 to 7 to
 * the superclass in its own order. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings only clears it.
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

public class ReferralBinding extends DetailTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Non-zero while a rebind is pending; guarded by synchronized(this) in the overridden methods.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ReferralBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 8 slots: the root at 0 and seven ids at 1 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
    }

    // bindings holds the mapped views, indexed as in viewsWithIds
    private ReferralBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order is 4, 5, 2, 7, 3, 1, 6; for example, the first argument is slot 4,
        // center_container, and the last is slot 6, share_link. A cast that does not match its
        // view throws ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (ABTextView) bindings[5], (ABTextView) bindings[2], (ABTextView) bindings[7], (ABTextView) bindings[3], (ABTextView) bindings[1], (LinearLayout) bindings[6]);
        // -1 sets all 64 bits. invalidateAll() below replaces it with 1.
        this.dirtyFlags = -1;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding(view) return this object.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, clearing the flag is the whole bind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.refer_label, 1);
        ReferralBinding.viewsWithIds.put(R.id.friend_share_text, 2);
        ReferralBinding.viewsWithIds.put(R.id.more_refer_text, 3);
        ReferralBinding.viewsWithIds.put(R.id.center_container, 4);
        ReferralBinding.viewsWithIds.put(R.id.friend_referral_text, 5);
        ReferralBinding.viewsWithIds.put(R.id.share_link, 6);
        ReferralBinding.viewsWithIds.put(R.id.makeupVoucerTv, 7);
        // The layout has no includes, so mapBindings receives null.
        includes = null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
