/*
 * Binds a completed-course card layout that has no variables and no included layouts. A static
 * table maps nineteen view ids to slots 1 to 19, and slot 0 is the root ConstraintLayout. The
 * public constructor has mapBindings fill a 20-slot array, and the private one passes the views to
 * the superclass in that class's parameter order. The dirty-flag methods only record whether a
 * rebind was requested; executeBindings sets no view values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class CourseCompletedBinding extends CardLayoutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 19; with the root in slot 0, that makes the 20 slots requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rectangle_iv, 1);
        sViewsWithIds.put(R.id.top_strip_iv, 2);
        sViewsWithIds.put(R.id.oval_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.info_tv, 5);
        sViewsWithIds.put(R.id.completed_tv, 6);
        sViewsWithIds.put(R.id.upcoming_session_1_iv, 7);
        sViewsWithIds.put(R.id.upcoming_session_1_tv, 8);
        sViewsWithIds.put(R.id.upcoming_session_1_time, 9);
        sViewsWithIds.put(R.id.session_1_group, 10);
        sViewsWithIds.put(R.id.upcoming_session_2_iv, 11);
        sViewsWithIds.put(R.id.upcoming_session_2_tv, 12);
        sViewsWithIds.put(R.id.upcoming_session_2_time, 13);
        sViewsWithIds.put(R.id.session_2_group, 14);
        sViewsWithIds.put(R.id.course_complete_seperator, 15);
        sViewsWithIds.put(R.id.couse_about_to_complete_tv, 16);
        sViewsWithIds.put(R.id.course_abount_to_complete, 17);
        sViewsWithIds.put(R.id.center_line, 18);
        sViewsWithIds.put(R.id.completed_center_tv, 19);
    }

    public CourseCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CourseCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0; the casts follow the superclass parameters, so slot 18
        // (center_line, a Guideline) is passed first and slot 0, the root, is passed fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.syvedex.uikit.views.ABTextView) bindings[19]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[15]
            , (com.syvedex.uikit.views.ABTextView) bindings[16]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (com.syvedex.uikit.views.ABTextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (com.syvedex.uikit.views.ABTextView) bindings[12]
            );
        // contentLayout is a superclass field; its tag is cleared once it has been mapped.
        this.contentLayout.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this binding
        // from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the all-ones start value; any nonzero value still counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings(){
        synchronized(this) {
            // Only resets the flag, so a scheduled rebind finishes without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }
}
