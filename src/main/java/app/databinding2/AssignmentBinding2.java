/*
 * Binds a layout that has one included layout and no variables, handing each view to the
 * superclass. The two static tables tell mapBindings where each view goes in a 14-slot array. The
 * private constructor unpacks that array into the superclass. After that, the dirty flag only
 * records whether a full refresh is pending. executeBindings, hasPendingBindings and invalidateAll
 * each also act on headerView, so the included binding is refreshed, checked and invalidated
 * together with this one.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.R;

public class AssignmentBinding2 extends SwipeRefreshBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots, 0 to 13. Slot 0 is the root, slot 1 holds the included
        // layout's binding, and slots 2 to 13 come from sViewsWithIds below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include named view_assignment_expert sits inside the view in slot 0, and its binding
        // is stored in slot 1, which is why slot 1 does not appear in sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"view_assignment_expert"},
            new int[] {1},
            new int[] {R.layout.view_assignment_expert});
        // These views are placed by id. For example, R.id.empty_view maps to 13, and the
        // constructor casts bindings[13] to ABEmptyView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.assignment_brief_label, 3);
        sViewsWithIds.put(R.id.expend_assignment, 4);
        sViewsWithIds.put(R.id.assignment_brief_tv, 5);
        sViewsWithIds.put(R.id.top_1_divider, 6);
        sViewsWithIds.put(R.id.to_be_reviewed_container, 7);
        sViewsWithIds.put(R.id.swipe_to_refresh, 8);
        sViewsWithIds.put(R.id.showcase_rv, 9);
        sViewsWithIds.put(R.id.loading_progress_bar, 10);
        sViewsWithIds.put(R.id.empty_icon_view, 11);
        sViewsWithIds.put(R.id.empty_text, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AssignmentBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the filled 14-slot array, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AssignmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so their order must follow the superclass constructor's
        // parameters, not slot order. For example, slot 3 comes first and slot 0 comes fourth.
        super(bindingComponent, root, 1
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (app.databinding2.UserItemBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (com.syvedex.uikit.views.ABTextView) bindings[12]
            , (com.syvedex.uikit.views.ABEmptyView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.syvedex.uikit.views.ABProgressView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.syvedex.uikit.views.ui.LinearLayoutView) bindings[7]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[2]
            , (android.view.View) bindings[6]
            );
        // This is the same slot-0 object the superclass received as its fourth view argument, kept
        // here so its tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Links headerView to this binding. It must come before invalidateAll(), which calls headerView.invalidateAll().
        setContainedBinding(headerView);
        // Clears the tag on the slot-0 view once mapBindings has placed it in the array.
        rootLayout.setTag(null);
        // Lets this binding be looked up again from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // The field initializer sets every bit of mDirtyFlags. This call replaces that with 0x2
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables there is nothing to write to views. Clearing the flags under the lock
        // is what lets hasPendingBindings return false afterwards.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // The header is passed on through executeBindingsOn() as well as this binding's own flags being cleared.
        executeBindingsOn(headerView);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock: a pending change in the included header counts as
        // pending here too.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, so the flags read 2 until executeBindings clears them to 0.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is watched, so no change can ask for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
