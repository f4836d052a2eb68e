/*
 * Connects an exam countdown layout, rooted in a LinearLayout, to the fourteen view fields of
 * ToolbarListBinding2 and binds no variables. The public constructor has mapBindings fill a
 * fifteen-slot array, and the private one hands the slots to the superclass in its parameter
 * order. The three flag methods keep mDirtyFlags in step: invalidateAll sets it to 1 and asks for
 * a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class ExamTimerBinding extends ToolbarListBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen ids in slots 1 to 14 plus the root at slot 0 give the array size of 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_ab, 1);
        sViewsWithIds.put(R.id.progress_bar_top, 2);
        sViewsWithIds.put(R.id.time_container, 3);
        sViewsWithIds.put(R.id.time_left_tv, 4);
        sViewsWithIds.put(R.id.hours_tv, 5);
        sViewsWithIds.put(R.id.hour_label, 6);
        sViewsWithIds.put(R.id.mins_colon, 7);
        sViewsWithIds.put(R.id.mins_tv, 8);
        sViewsWithIds.put(R.id.mins_label, 9);
        sViewsWithIds.put(R.id.seconds_colon, 10);
        sViewsWithIds.put(R.id.seconds_tv, 11);
        sViewsWithIds.put(R.id.seconds_label, 12);
        sViewsWithIds.put(R.id.progress_bar_exam, 13);
        sViewsWithIds.put(R.id.reviews_rv, 14);
    }

    /**
     * -1 has every bit set, so a fresh binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ExamTimerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ExamTimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: hour_label (slot 6) is first and toolbar_ab
        // (slot 1) is last, so a new parameter's cast must be placed by position, not by slot.
        super(bindingComponent, root, 0, (ABTextView)bindings[6], (ABTextView)bindings[5], (ABTextView)bindings[7], (ABTextView)bindings[9], (ABTextView)bindings[8], (ABProgressView)bindings[13], (ProgressBar)bindings[2], (RecyclerView)bindings[14], (ABTextView)bindings[10], (ABTextView)bindings[12], (ABTextView)bindings[11], (LinearLayout)bindings[3], (ABTextView)bindings[4], (ABToolbar)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this){
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
