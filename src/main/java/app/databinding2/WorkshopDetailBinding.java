/*
 * A concrete binding for a detail screen. It holds a toolbar, a criteria header, a scrolling list
 * of assignments, two progress bars and an empty view, plus three copies of one status item
 * included in a shared container. The public constructor maps fifteen slots once. The private one
 * passes them to WorkshopDetailBindingBase and makes this binding the container of all three
 * include bindings. invalidateAll() marks this binding and every include. executeBindings() clears
 * its own flag and then runs the includes in first, second, third order. hasPendingBindings() is
 * true while this binding or any include still has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding4;

import com.syvedex.R;
import com.syvedex.uikit.views.ABEmptyView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;

public class WorkshopDetailBinding extends WorkshopDetailBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The fifteen slots are the root, the LinearLayout hosting the includes, three include
        // slots and ten id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // All three includes share parent slot 1 and layout item_workshop_status. Their bindings
        // arrive in slots 2, 3 and 4 and are passed to the superclass as TwoTextBinding4.
        sIncludes.setIncludes(1, new String[]{"item_workshop_status", "item_workshop_status", "item_workshop_status"}, new int[]{2, 3, 4}, new int[]{R.layout.item_workshop_status, R.layout.item_workshop_status, R.layout.item_workshop_status});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.criteria_container, 6);
        sViewsWithIds.put(R.id.criteria_icon, 7);
        sViewsWithIds.put(R.id.criteria_title, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.assignment_criteria_tv, 10);
        sViewsWithIds.put(R.id.assignments_rv, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.progressBottom, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
    }

    /**
     * Slot 0, kept privately so its layout tag can be cleared.
     */
    private final RelativeLayout rootLayout;
    /**
     * Slot 1 has no id in sViewsWithIds; it gets a slot only as the parent of the includes.
     */
    private final LinearLayout contentLayout;
    private long mDirtyFlags = -1L;

    public WorkshopDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once; bindings holds them by index.
    private WorkshopDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here and the 8L in invalidateAll() go together: 8 is 1 << 3. The three includes arrive
        // as bindings 2, 3 and 4.
        super(bindingComponent, root, 3, (ABTextView) bindings[10], (RecyclerView) bindings[11], (TwoTextBinding4) bindings[3], (ConstraintLayout) bindings[6], (ImageView) bindings[7], (ABTextView) bindings[8], (ABEmptyView) bindings[14], (NestedScrollView) bindings[9], (TwoTextBinding4) bindings[4], (ProgressBar) bindings[12], (ProgressBar) bindings[13], (ABToolbar) bindings[5], (TwoTextBinding4) bindings[2]);
        // Each include is registered with this binding as its container, so the include's rebind
        // requests go through this binding.
        this.setContainedBinding(secondStatus);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        this.setContainedBinding(thirdStatus);
        this.setContainedBinding(firstStatus);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The includes run after the lock is released, so their passes never hold this binding's
        // monitor.
        executeBindingsOn(firstStatus);
        executeBindingsOn(secondStatus);
        executeBindingsOn(thirdStatus);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // The includes are checked in first, second, third order, and the first one with pending
        // work ends the check; these checks run outside this binding's lock.
        if (firstStatus.hasPendingBindings()) {
            return true;
        }
        if (secondStatus.hasPendingBindings()) {
            return true;
        }
        if (thirdStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // All three includes are marked before requestRebind() runs.
        firstStatus.invalidateAll();
        secondStatus.invalidateAll();
        thirdStatus.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }
}
