/*
 * Binds a screen rooted at a LinearLayout with a toolbar, a type spinner, a top container, a
 * progress view, an empty view and a RecyclerView. It also has a header LinearLayout that includes
 * two completion-card layouts as child bindings. Both children are registered with
 * setContainedBinding() and follow this binding through invalidateAll(), executeBindings() and
 * hasPendingBindings(). The superclass is told of two local fields, and the flag value in
 * invalidateAll() follows that count.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class SessionCompletionBinding extends ChatBinding2  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all. The view at slot 1 holds includes tagged sdc_completion_card
        // and batch_completion_card, whose bindings land in slots 2 and 3 and are inflated from
        // the matching layouts.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"sdc_completion_card", "batch_completion_card"}, new int[] {2, 3}, new int[] {R.layout.sdc_completion_card, R.layout.batch_completion_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_session, 4);
        sViewsWithIds.put(R.id.workshop_type_picker, 5);
        sViewsWithIds.put(R.id.top_items_container, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.sessions_rv, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public SessionCompletionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SessionCompletionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.syvedex.uikit.views.ABEmptyView) bindings[8]
            , (app.databinding.ProfileBindingBase) bindings[3]
            , (com.syvedex.uikit.views.ABProgressView) bindings[7]
            , (app.databinding.TitleDescRow) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[4]
            , (com.syvedex.uikit.views.ui.LinearLayoutView) bindings[6]
            , (com.syvedex.uikit.views.ABSpinner) bindings[5]
            );
        // The included bindings are read from leftView and rightView and cast back to their
        // binding types at each use: leftView to ProfileBindingBase and rightView to TitleDescRow.
        setContainedBinding((app.databinding.ProfileBindingBase) this.leftView);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setContainedBinding((app.databinding.TitleDescRow) this.rightView);
        ((View) this.headerView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Own flags are cleared first, then each included binding runs through executeBindingsOn().
        executeBindingsOn((app.databinding.TitleDescRow) this.rightView);
        executeBindingsOn((app.databinding.ProfileBindingBase) this.leftView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding or either included child still needs a rebind.
        if (((app.databinding.TitleDescRow) this.rightView).hasPendingBindings()) {
            return true;
        }
        if (((app.databinding.ProfileBindingBase) this.leftView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 << 2 = 4, so the set bit sits just above the two local fields passed to the
            // superclass.
            mDirtyFlags = 4;
        }
        // Both included bindings are marked before requestRebind() runs.
        ((app.databinding.TitleDescRow) this.rightView).invalidateAll();
        ((app.databinding.ProfileBindingBase) this.leftView).invalidateAll();
        requestRebind();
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
