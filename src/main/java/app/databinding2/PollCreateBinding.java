/*
 * Concrete binding for a layout holding three included layouts. It locates every view, hands them
 * to SettingsBinding, and keeps the nested bindings in step with its own dirty state. mapBindings
 * fills an 18-slot array from sViewsWithIds for views with ids and from sIncludes for the
 * includes; the private constructor then casts slots into the superclass and into its own fields.
 * invalidateAll, hasPendingBindings and executeBindings each work on mDirtyFlags under the
 * object's lock and then cascade to firstTextInput, secondTextInput and headerBinding. No
 * variables or fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class PollCreateBinding extends SettingsBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 18 slots that mapBindings fills; the parent indexes 1 and 2 used below fall
        // inside it.
        sIncludes = new IncludedLayouts(
            18);
        // The include under slot 1 is bound into slot 5 with item_add_option, and slot 5 is what
        // the superclass receives as its ImageHeaderBinding.
        sIncludes.setIncludes(
            1, new String[] {"item_add_option"},
            new int[] {5}, new int[] {com.syvedex.R.layout.item_add_option});
        // Slot 2 holds two includes of the same item_create_poll layout, bound to slots 3 and 4.
        // The names, slots and layout ids line up by position, so a third include means extending
        // all three arrays together.
        sIncludes.setIncludes(
            2,
            new String[] {"item_create_poll", "item_create_poll"},
            new int[] {3, 4},
            new int[] {com.syvedex.R.layout.item_create_poll, com.syvedex.R.layout.item_create_poll});
        // Ids map to slots 6 through 17. For example, progress_bar maps to 16, which the
        // constructor casts to ABProgressView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.toolbar_poll, 6);
        sViewsWithIds.put(com.syvedex.R.id.question_et, 7);
        sViewsWithIds.put(com.syvedex.R.id.poll_option_label, 8);
        sViewsWithIds.put(com.syvedex.R.id.add_option_view, 9);
        sViewsWithIds.put(com.syvedex.R.id.poll_setting, 10);
        sViewsWithIds.put(com.syvedex.R.id.annonymouse_label, 11);
        sViewsWithIds.put(com.syvedex.R.id.divider, 12);
        sViewsWithIds.put(com.syvedex.R.id.multple_answer, 13);
        sViewsWithIds.put(com.syvedex.R.id.switch_voting, 14);
        sViewsWithIds.put(com.syvedex.R.id.switch_multiple, 15);
        sViewsWithIds.put(com.syvedex.R.id.progress_bar, 16);
        sViewsWithIds.put(com.syvedex.R.id.add_item_group, 17);
    }
    // views
    private final LinearLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Both fields are bindings of the same included layout and are kept here, not in the
     * superclass, so the flag methods forward to them explicitly.
     */
    private final TextInputBinding firstTextInput;
    private final TextInputBinding secondTextInput;

    public PollCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PollCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves bit 0, which moves the invalidate-all flag in invalidateAll() to
        // 0x2. The casts follow the superclass parameter order, not slot order: slot 17 comes
        // first.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[9]
            , (com.syvedex.uikit.views.ABTextView) bindings[11]
            , (android.view.View) bindings[12]
            , (com.syvedex.uikit.views.ui.DragLinearLayout) bindings[2]
            , (ImageHeaderBinding) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (com.syvedex.uikit.views.ABTextView) bindings[8]
            , (com.syvedex.uikit.views.ABTextView) bindings[10]
            , (com.syvedex.uikit.views.ABProgressView) bindings[16]
            , (com.syvedex.uikit.views.ABEditTextBorder) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.syvedex.uikit.views.ui.ABToolbar) bindings[6]
            );
        // dragLayout and headerBinding are superclass fields, already set by super(...), so they
        // can be used here.
        this.dragLayout.setTag(null);
        // Each included binding is marked as contained by this one, so its rebinding is driven
        // from here.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.firstTextInput = (TextInputBinding) bindings[3];
        setContainedBinding(this.firstTextInput);
        this.secondTextInput = (TextInputBinding) bindings[4];
        setContainedBinding(this.secondTextInput);
        root.setTag(com.syvedex.R.id.dataBinding, this);
        // Must come after all three nested fields are assigned, since invalidateAll calls
        // invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock first; the three nested bindings then run outside it,
        // in a fixed order.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        executeBindingsOn(firstTextInput);
        executeBindingsOn(secondTextInput);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flag is set or if any of the three nested
        // bindings reports pending work, returning at the first one found.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstTextInput.hasPendingBindings()) {
            return true;
        }
        if (secondTextInput.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Each nested binding is invalidated before the single rebind request, so the next pass
        // covers all three.
        firstTextInput.invalidateAll();
        secondTextInput.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
