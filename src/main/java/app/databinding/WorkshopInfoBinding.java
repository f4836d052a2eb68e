/*
 * Binds a workshop info screen (close icon, titles, an info block with an image, a date line, a
 * subtitle, a bottom button and a support contact text) to the fields of ProfileBinding. The
 * public constructor has mapBindings place the outer LinearLayout and ten id-mapped views into
 * eleven slots. The private constructor casts each slot in the parent's parameter order, clears
 * the tag on the content layout, registers the binding on the root and marks it dirty. Nothing is
 * bound from data, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class WorkshopInfoBinding extends ProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks the binding dirty from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cross_icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cl_info, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.work_shop_title, 5);
        sViewsWithIds.put(R.id.des_icon, 6);
        sViewsWithIds.put(R.id.dateTime, 7);
        sViewsWithIds.put(R.id.sub_title, 8);
        sViewsWithIds.put(R.id.bottom_btn, 9);
        // contact_support takes the last slot, 10, so the array needs 11 entries including slot 0.
        sViewsWithIds.put(R.id.contact_support, 10);
    }

    public WorkshopInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WorkshopInfoBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Parent order is slot 9, 0, 3, 10, 1, 7, 6, 4, 8, 2, 5; for example, bottom_btn (9) comes
        // first and work_shop_title (5) comes last. Slot 1 (cross_icon) is cast to
        // CircleImageView.
        super(bindingComponent, root, 0,
                (ABButton) bindings[9],
                (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[3],
                (ABTextView) bindings[10],
                (CircleImageView) bindings[1],
                (ABTextView) bindings[7],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (ABTextView) bindings[8],
                (ABTextView) bindings[2],
                (ABTextView) bindings[5]
        );
        // Clears the tag on the view the parent stores as contentLayout.
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so it agrees with concurrent invalidateAll calls.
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
        // Returns false for any id, since no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
