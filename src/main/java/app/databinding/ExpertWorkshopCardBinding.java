/*
 * Binds a workshop card layout to the view fields of ExpertCardBinding2. The public constructor
 * has mapBindings fill a nine-slot array, placing each id from viewsWithIds at its slot. The
 * private one casts the slots and passes them on in the parent's argument order. After
 * construction the binding is tagged on its view and marked dirty. invalidateAll() sets the
 * lock-guarded flag and executeBindings() clears it. No variables or observed fields exist, so
 * setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public class ExpertWorkshopCardBinding extends ExpertCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 8. Slot 0 is the root, cast below as a ConstraintLayout.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_layout, 1);
        viewsWithIds.put(R.id.tag_container, 2);
        viewsWithIds.put(R.id.type_tag_tv, 3);
        viewsWithIds.put(R.id.state_tag_tv, 4);
        viewsWithIds.put(R.id.expert_image, 5);
        viewsWithIds.put(R.id.expert_name_tv, 6);
        viewsWithIds.put(R.id.workshop_name_tv, 7);
        viewsWithIds.put(R.id.date_tv, 8);
    }

    private long mDirtyFlags;

    public ExpertWorkshopCardBinding(DataBindingComponent bindingComponent, View view) {
        // 9 = the root plus the eight ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    private ExpertWorkshopCardBinding(DataBindingComponent bindingComponent, View view,
                                      Object[] bindings) {

        // Argument order differs from slot order: slot 8, date_tv, is the second view passed, and
        // slot 1, image_layout, is the fifth.
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0] /* root */
                , (ABTextView) bindings[8] /* date_tv */
                , (CircleImageView) bindings[5] /* expert_image */
                , (ABTextView) bindings[6] /* expert_name_tv */
                , (RoundedImageView) bindings[1] /* image_layout */
                , (ABTextView) bindings[4] /* state_tag_tv */
                , (LinearLayout) bindings[2] /* tag_container */
                , (ABTextView) bindings[3] /* type_tag_tv */
                , (ABTextView) bindings[7] /* workshop_name_tv */
        );
        // The -1 is overwritten with 1 when invalidateAll() runs below.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stored so the binding can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the flag write and the rebind request are not one
        // atomic step.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero flag counts as dirty. The read is guarded by the same lock as invalidateAll() and executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L ) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
