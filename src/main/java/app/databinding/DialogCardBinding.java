/*
 * Binds a dialog card layout (container, close icon, icon, title, subtitle and a positive action
 * button) to the fields of SwipeListBinding. mapBindings fills a seven-slot array from the id
 * table, and the private constructor casts those slots into its parent's parameters. It keeps the
 * outer LinearLayout itself, then registers the binding on the root and schedules a rebind. No
 * variables are accepted and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.SwipeListBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABIconButton;
import com.syvedex.uikit.views.ABTextView;

public class DialogCardBinding extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids take slots 1 to 6; slot 0 is the outer layout, giving the array size 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    /**
     * The outer LinearLayout from slot 0, kept here because the parent constructor does not take
     * it.
     */
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.cross_icon, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.subtitle_tv, 5);
        sViewsWithIds.put(R.id.positive_cta, 6);
    }

    public DialogCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogCardBinding(DataBindingComponent bindingComponent, View root,
                 Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 6 (positive_cta)
        // comes before 5 (subtitle_tv) and 4 (title_tv).
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ABIconButton) bindings[6],
                (ABTextView) bindings[5],
                (ABTextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the outer view's tag once mapBindings has finished with the layout.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing bound, a rebind only has to reset the flag to 0.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so no variable id is ever accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
