/*
 * Binds a session notification item: mapBindings fills nine slots, the private constructor passes
 * all of them, root included, to AvatarItemBinding, and the dirty flag only tracks whether a
 * rebind was requested, since no variables or observed fields exist.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class SessionNotificationBinding extends AvatarItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {

        // Slots 1 to 8 map the ids; slot 0 is the root, so nine entries are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.session_iv, 1);
        sViewsWithIds.put(R.id.noti_iv, 2);
        sViewsWithIds.put(R.id.lock_iv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.subtext_layout, 5);
        sViewsWithIds.put(R.id.subtext_iv, 6);
        sViewsWithIds.put(R.id.subtext_tv, 7);
        sViewsWithIds.put(R.id.submit_now_tv, 8);
    }


    public SessionNotificationBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 9, sIncludes, sViewsWithIds));
    }

    private SessionNotificationBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Unlike the layouts that keep their own root field, slot 0 is passed on as the first
        // LinearLayout argument instead of being stored here.
        super(bindingComponent, root_, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[3]
                , (ABTextView) bindings[4]
                , (ImageView) bindings[2]
                , (CircleImageView) bindings[1]
                , (ABTextView) bindings[8]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[5]
                , (ABTextView) bindings[7]);
        // rootLayout is inherited rather than declared in this class, and is read only after the
        // super call.
        this.rootLayout.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        // Sets the flag to 1 and requests a rebind as the last construction step.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
