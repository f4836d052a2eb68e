/*
 * Binds a notification row (image, dot indicator, text, subtext, arrow and track view) to the
 * fields of MultiViewBinding. The row's root ConstraintLayout is kept in a private field.
 * mapBindings produces seven slots, and the private constructor reorders them to match its
 * parent's parameters. It then registers the binding on the root and schedules a rebind. No
 * variables or observed fields exist, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class NotificationItemBinding extends MultiViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * Slot 0, the outer ConstraintLayout, which the parent does not take.
     */
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.noti_dot, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.arrow_iv, 4);
        sViewsWithIds.put(R.id.subtext_tv, 5);
        // track_view takes slot 6, and like noti_dot it is cast only to View.
        sViewsWithIds.put(R.id.track_view, 6);
    }

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root,
                    Object[] bindings) {
        // Passed as slots 4 (arrow_iv), 1 (image), 2 (noti_dot), 5 (subtext_tv), 3 (text) and 6
        // (track_view), following the parent's parameter order.
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (View) bindings[2],
                (ABTextView) bindings[5],
                (ABTextView) bindings[3],
                (View) bindings[6]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the outer view's tag after mapping.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; there is nothing to push into the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock to match invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: no variables are defined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
