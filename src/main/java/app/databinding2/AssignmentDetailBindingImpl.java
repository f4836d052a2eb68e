/*
 * Binds the assignment detail layout: mapBindings walks the root view once to fill an 18-slot
 * array, the private constructor hands typed slots to DetailScreenBinding, and three
 * included-layout bindings are nested as children. The only state is one dirty flag guarded by
 * this object's lock. invalidateAll sets it and cascades to the children, hasPendingBindings
 * checks it and then each child, and executeBindings clears it and runs each child's bindings. No
 * variables or observable fields are declared, so a rebind only refreshes the children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class AssignmentDetailBindingImpl extends DetailScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot layout of the 18-entry array: 0 is the root, 1 is the content LinearLayout, 2 to 4
        // hold the three included bindings, and 5 to 17 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The includes sit inside the view at slot 1; each layout name pairs by position with a
        // slot and a layout resource, so assignment_info lands in slot 3.
        sIncludes.setIncludes(
                1
                , new String[]{"view_assignment_expert", "assignment_info", "view_assignment_images"}
                , new int[]{2, 3, 4}
                , new int[]{R.layout.view_assignment_expert, R.layout.assignment_info, R.layout.view_assignment_images});
        // Maps each view id to its slot; a view whose id is absent here cannot be reached through
        // the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.assignment_brief_tv, 7);
        sViewsWithIds.put(R.id.instructions_label, 8);
        sViewsWithIds.put(R.id.rvInstructions, 9);
        sViewsWithIds.put(R.id.how_to_submit_label, 10);
        sViewsWithIds.put(R.id.submit_info, 11);
        sViewsWithIds.put(R.id.assignmentInfoTitle, 12);
        sViewsWithIds.put(R.id.assignmentInfoDesc, 13);
        sViewsWithIds.put(R.id.rvChart, 14);
        sViewsWithIds.put(R.id.bottomCta, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    public AssignmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the binding array in one pass over the view tree before the private constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AssignmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count given to ViewDataBinding; each cast must match the view
        // or binding type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
                , (RelativeRecyclerBinding) bindings[4]
                , (ABTextView) bindings[7]
                , (ABTextView) bindings[13]
                , (ABTextView) bindings[12]
                , (ABButton) bindings[15]
                , (ABEmptyView) bindings[17]
                , (ABTextView) bindings[10]
                , (ABTextView) bindings[8]
                , (NestedScrollView) bindings[6]
                , (ProgressBar) bindings[16]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[9]
                , (ABTextView) bindings[11]
                , (ABToolbar) bindings[5]
                , (UserItemBinding) bindings[2]
                , (SingleTextBinding) bindings[3]
        );
        // Each included binding is registered as contained by this one, tying its rebinding to
        // this parent.
        this.setContainedBinding(this.headerView);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag left on the view by the mapping pass.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setContainedBinding(this.itemView);
        this.setContainedBinding(this.panelView);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set the flag to -1, so the constructor ends with
        // the flag at 8 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty; hasPendingBindings tests only for
            // nonzero, not for this particular bit.
            mDirtyFlags = 8;
        }
        // Children are invalidated too, so a full refresh reaches the included layouts.
        this.itemView.invalidateAll();
        this.panelView.invalidateAll();
        this.headerView.invalidateAll();
        // Schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent counts as pending when any child is, so callers waiting on this binding also
        // wait on the includes.
        if (this.itemView.hasPendingBindings()) {
            return true;
        }
        if (this.panelView.hasPendingBindings()) {
            return true;
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidateAll that arrives during
            // the child pass leaves the binding dirty for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemView);
        executeBindingsOn(panelView);
        executeBindingsOn(headerView);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variables exist, so every variable id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
