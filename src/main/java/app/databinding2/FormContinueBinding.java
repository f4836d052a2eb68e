/*
 * Binds a form whose inner LinearLayout includes a form_header_item layout as a child binding,
 * along with a rating bar and a bottom bar with two continue buttons. The child binding, starBar,
 * is registered with setContainedBinding() and then follows this binding. invalidateAll() dirties
 * both, executeBindings() runs both, and hasPendingBindings() is true while either is dirty. The
 * superclass is told of one local field, and the flag value set by invalidateAll() follows that
 * count.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.syvedex.R;

public class FormContinueBinding extends RatingBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. setIncludes declares that the view at slot 1 contains an
        // include tagged form_header_item whose binding goes to slot 2 and is inflated from
        // R.layout.form_header_item.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"form_header_item"}, new int[] {2}, new int[] {R.layout.form_header_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.bottom_container, 4);
        sViewsWithIds.put(R.id.continue_cta, 5);
        sViewsWithIds.put(R.id.continue_cta_border, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    public FormContinueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormContinueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (com.syvedex.uikit.views.ABButton) bindings[5]
            , (com.syvedex.uikit.views.ABButton) bindings[6]
            , (app.databinding2.FormHeaderItemBinding) bindings[2]
            , (com.syvedex.uikit.views.ui.ABRatingCountBar) bindings[3]
            );
        setContainedBinding(this.starBar);
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Clears this binding's own flags first, then runs the included binding through executeBindingsOn().
        executeBindingsOn(this.starBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind of the included header counts as pending here, so a caller that waits
        // on this binding also waits for the include.
        if (this.starBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is 1 shifted left by the local field count passed to the superclass: one
            // field gives 1 << 1 = 2.
            mDirtyFlags = 2;
        }
        // The included binding is marked before requestRebind() runs, so both are dirty by then.
        this.starBar.invalidateAll();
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
