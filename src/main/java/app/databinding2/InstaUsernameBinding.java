/*
 * Concrete binding for a layout with one nested included binding. The public constructor has
 * mapBindings fill an eight-slot array. The private one hands the typed views to the superclass
 * and registers the nested footerView. invalidateAll then marks both bindings dirty and requests a
 * rebind. executeBindings later clears this binding's flag and runs the nested one; no variables
 * are accepted, so there is nothing else to bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

import app.databinding.ProfileBaseBinding;

public class InstaUsernameBinding extends FooterActionBinding2   {

    /**
     * Slot 1 is the parent of one included item_insta_username layout, whose binding lands in slot
     * 2. 8 is the same total slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes;
    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"item_insta_username"}
            , new int[] {2}, new int[] {R.layout.item_insta_username});
    }
    /**
     * Maps view ids to slots 3 through 7; slot 0 is the root, and slots 1 and 2 come from the
     * include table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.cta_layout, 5);
        sViewsWithIds.put(R.id.add_profile_pic, 6);
        sViewsWithIds.put(R.id.skip, 7);
    }
    // views
        private final ConstraintLayout rootLayout;

    public InstaUsernameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings must fill the array before the private constructor can cast its slots, which
        // is why construction goes through this delegation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InstaUsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1. The cast order must match the superclass constructor's
        // parameters, not the slot order: slot 6 (add_profile_pic) goes first as an
        // AppCompatButton.
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (ProfileBaseBinding) bindings[2]
            , (ABButton) bindings[7]
            , (ABTextView) bindings[4]
            , (ABTextView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers footerView, already set by the superclass, as a nested binding of this one.
        setContainedBinding(this.footerView);
        // Tagging the root with this binding lets the library find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll() replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, not 0x1, so bit 0x1 stays clear. hasPendingBindings() still reports pending work
                // because any nonzero value counts.
                mDirtyFlags = 0x2L;
        }
        // footerView is marked here and is also consulted in hasPendingBindings() and cleared in executeBindings(). Keep all
        // three in step.
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested footerView is the only binding work this layout does.
        executeBindingsOn(footerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported as handled.
        return false;
    }
}
