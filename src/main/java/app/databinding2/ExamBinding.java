/*
 * Binds an exam layout with timer, question, option and position views. A static table gives each
 * view id a slot in an array, the public constructor has mapBindings fill that array from the
 * inflated tree, and the private constructor hands the id slots to ReviewListBinding and keeps
 * slot 0 as the root. No variables or observed fields exist, so the dirty flag only records that a
 * rebind was requested: invalidateAll sets it, hasPendingBindings reports it and executeBindings
 * clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class ExamBinding extends ReviewListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 26 are taken here and slot 0
     * is left for the root, which is why mapBindings is asked for 27 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    final private RelativeLayout rootLayout;
    /**
     * Starts at -1, all bits set, so a binding counts as pending even before invalidateAll runs;
     * any nonzero value means pending.
     */
    private long mDirtyFlags = -1;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 1);
        sViewsWithIds.put(R.id.toolbar_ab, 2);
        sViewsWithIds.put(R.id.progress_bar_top, 3);
        sViewsWithIds.put(R.id.time_container, 4);
        sViewsWithIds.put(R.id.time_left_tv, 5);
        sViewsWithIds.put(R.id.hours_tv, 6);
        sViewsWithIds.put(R.id.hour_label, 7);
        sViewsWithIds.put(R.id.mins_colon, 8);
        sViewsWithIds.put(R.id.mins_tv, 9);
        sViewsWithIds.put(R.id.mins_label, 10);
        sViewsWithIds.put(R.id.seconds_colon, 11);
        sViewsWithIds.put(R.id.seconds_tv, 12);
        sViewsWithIds.put(R.id.seconds_label, 13);
        sViewsWithIds.put(R.id.question_count, 14);
        sViewsWithIds.put(R.id.question_tv, 15);
        sViewsWithIds.put(R.id.select_ans_tv, 16);
        sViewsWithIds.put(R.id.options_rv, 17);
        sViewsWithIds.put(R.id.progress_bar_exam, 18);
        sViewsWithIds.put(R.id.empty_view, 19);
        sViewsWithIds.put(R.id.button_container, 20);
        sViewsWithIds.put(R.id.next_cta, 21);
        sViewsWithIds.put(R.id.continue_cta, 22);
        sViewsWithIds.put(R.id.bottom_scroll_container, 23);
        sViewsWithIds.put(R.id.left_move, 24);
        sViewsWithIds.put(R.id.position_rv, 25);
        sViewsWithIds.put(R.id.right_move, 26);
    }


    public ExamBinding(DataBindingComponent bindingComponent, View root_) {
        // The mapping runs inside this(...) because Java allows no statement before it; the one
        // resulting array then feeds both the super call and the root field.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 27, sIncludes, sViewsWithIds));
    }

    private ExamBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Each cast must match the view type in the layout or construction throws
        // ClassCastException; argument order follows the superclass parameters, not the slot
        // numbers, e.g. slot 23 (bottom_scroll_container) goes first as a RelativeLayout and slot
        // 2 (toolbar_ab) last.
        super(bindingComponent, root_, 0
                , (RelativeLayout) bindings[23]
                , (LinearLayout) bindings[20]
                , (ABButton) bindings[22]
                , (ABEmptyView) bindings[19]
                , (ABTextView) bindings[7]
                , (ABTextView) bindings[6]
                , (ImageView) bindings[24]
                , (LinearLayout) bindings[1]
                , (ABTextView) bindings[8]
                , (ABTextView) bindings[10]
                , (ABTextView) bindings[9]
                , (ABButton) bindings[21]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[25]
                , (ABProgressView) bindings[18]
                , (ProgressBar) bindings[3]
                , (ABTextView) bindings[14]
                , (ABTextView) bindings[15]
                , (ImageView) bindings[26]
                , (ABTextView) bindings[11]
                , (ABTextView) bindings[13]
                , (ABTextView) bindings[12]
                , (ABTextView) bindings[16]
                , (LinearLayout) bindings[4]
                , (ABTextView) bindings[5]
                , (ABToolbar) bindings[2]);

        this.rootLayout =(RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so lookups by that key on root_
        // return this instance.
        root_.setTag(R.id.dataBinding,this);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
