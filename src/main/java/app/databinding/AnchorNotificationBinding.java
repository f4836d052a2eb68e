/*
 * Binds a layout holding a title text view and a notification image to the fields of
 * ImageLabelBinding. The public constructor has mapBindings collect the layout's views into an
 * array by slot. The private constructor casts each slot to the type its parent expects, registers
 * the binding on the root and marks it dirty. No variables or observable fields exist here, so a
 * rebind only clears the dirty flag.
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

public class AnchorNotificationBinding extends ImageLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the outer layout, so
     * two ids need an array of 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.anchorTitle, 1);
        sViewsWithIds.put(R.id.notification, 2);
    }

    public AnchorNotificationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AnchorNotificationBinding(DataBindingComponent bindingComponent, View root,
                    Object[] bindings) {
        // Slot 0 is cast to LinearLayout as the outer container, slot 1 is anchorTitle and slot 2
        // is notification, matching the table above.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (ABTextView) bindings[1],
                (ImageView) bindings[2]
        );
        this.container.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be fetched
        // back from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that executeBindings and invalidateAll take, so a
            // caller on another thread sees the latest value.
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
        // Returns false for every id, since this layout accepts no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
