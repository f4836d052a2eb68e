/*
 * Binds a countdown layout rooted at a ConstraintLayout. It has a title, a timer block with days,
 * hours, minutes and second values, their titleDays to titleSeconds captions, and the one, two and
 * three views. It also has a cta ABButton and an ll_bottom row with bottom_title and bottom_iv.
 * The public constructor maps those ids into an 18-slot array. The private one casts the slots
 * into the base binding's parameter order, keeps the root, tags it and schedules a rebind. Rebinds
 * only clear flags, because no variables exist.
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

public class CountdownBinding extends app.databinding.ProfileDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen ids fill slots 1 to 17 in the order listed, for example timer in slot 2 and
        // days in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.timer, 2);
        sViewsWithIds.put(R.id.days, 3);
        sViewsWithIds.put(R.id.titleDays, 4);
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.hours, 6);
        sViewsWithIds.put(R.id.titleHours, 7);
        sViewsWithIds.put(R.id.two, 8);
        sViewsWithIds.put(R.id.minutes, 9);
        sViewsWithIds.put(R.id.titleMinutes, 10);
        sViewsWithIds.put(R.id.three, 11);
        sViewsWithIds.put(R.id.second, 12);
        sViewsWithIds.put(R.id.titleSeconds, 13);
        sViewsWithIds.put(R.id.cta, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.bottom_title, 16);
        sViewsWithIds.put(R.id.bottom_iv, 17);
    }
    /**
     * Slot 0, the root view, which is held here and not passed to the base.
     */
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public CountdownBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is slot 0 for the root plus the 17 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // Argument order follows the base constructor, not slot order. bottom_iv (17) comes first,
        // then bottom_title (16), cta (14), days (3) and hours (6). A reordered or new view must
        // keep that alignment, or the casts pair the wrong views with the base fields.
        super(bindingComponent, root, 0
                , (ImageView) bindingParams[17]
                , (ABTextView) bindingParams[16]
                , (ABButton) bindingParams[14]
                , (ABTextView) bindingParams[3]
                , (ABTextView) bindingParams[6]
                , (LinearLayout) bindingParams[15]
                , (ABTextView) bindingParams[9]
                , (ABTextView) bindingParams[5]
                , (ABTextView) bindingParams[12]
                , (ABTextView) bindingParams[11]
                , (ConstraintLayout) bindingParams[2]
                , (ABTextView) bindingParams[1]
                , (ABTextView) bindingParams[4]
                , (ABTextView) bindingParams[7]
                , (ABTextView) bindingParams[10]
                , (ABTextView) bindingParams[13]
                , (ABTextView) bindingParams[8]
                );
        this.root =  (ConstraintLayout) bindingParams[0];
        this.root.setTag(null);
        // Tags the root with this binding so that a later lookup for that view finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Without bound variables the pass has no view updates, so it only resets the
                // flags.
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
        // No variable id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
