/*
 * Binds a welcome layout with a name text and a tutorial button under a LinearLayout root, handing
 * both views to ScreenBinding. The constructor maps three slots, tags the root with this binding
 * and requests a rebind. There are no variables, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.ScreenBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;

public class WelcomeBinding extends ScreenBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome_name, 1);
        sViewsWithIds.put(R.id.explore_tutorial_cta, 2);
    }

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        // The three slots are 0 for the root, 1 for welcome_name and 2 for explore_tutorial_cta.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button (slot 2) is passed before the text (slot 1) to match the parent's parameter
        // order.
        super(bindingComponent, root, 0, (ABButton) bindings[2],
                (ABTextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The flag drops to zero only in executeBindings, so this returns true from
                // construction until the first rebind runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
