/*
 * Binds a workshop detail layout into the ItemWorkshopBinding fields: an icon, a name, date and
 * time, duration, a medium image, title and subtitle, a fields container, a reminder switch and a
 * continue button. Three more LinearLayouts are also passed to the parent. Thirteen ids map to
 * slots 1 to 13 and the constraint layout root takes slot 0, so mapBindings fills fourteen slots.
 * There are no variables, so the dirty flag only marks that a rebind was asked for.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class WorkshopDetailBinding2 extends ItemWorkshopBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number is the index cast in the private constructor. Changing a slot here
        // requires changing the matching cast there.
        sViewsWithIds.put(R.id.workshop_detail_layout, 1);
        sViewsWithIds.put(R.id.workshop_icon, 2);
        sViewsWithIds.put(R.id.workshop_name, 3);
        sViewsWithIds.put(R.id.workshop_date_time, 4);
        sViewsWithIds.put(R.id.workshop_duration, 5);
        sViewsWithIds.put(R.id.workshop_medium, 6);
        sViewsWithIds.put(R.id.llClaimedWorkshop, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.sub_title_tv, 9);
        sViewsWithIds.put(R.id.fields_container, 10);
        sViewsWithIds.put(R.id.ll_whatsapp_remind, 11);
        sViewsWithIds.put(R.id.whatsapp_switch, 12);
        sViewsWithIds.put(R.id.continue_cta, 13);
    }

    public WorkshopDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WorkshopDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order. Slot 13,
        // continue_cta, comes first and slot 3, workshop_name, comes last.
        super(bindingComponent, root, 0, (ABButton) bindings[13],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[11],
                (ABTextView) bindings[9],
                (ABTextView) bindings[8],
                (SwitchCompat) bindings[12],
                (ABTextView) bindings[4],
                (LinearLayout) bindings[1],
                (ABTextView) bindings[5],
                (RoundedImageView) bindings[2],
                (ImageView) bindings[6],
                (ABTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 alone, down from the initial -1, still counts as pending. The next
            // frame therefore runs executeBindings, which resets the flag to 0.
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0;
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
