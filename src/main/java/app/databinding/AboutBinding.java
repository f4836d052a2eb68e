/*
 * Binds the about-screen layout, which has an ivImage image, an about_header text, an
 * about_description text and a click_layout view inside a root ConstraintLayout. The public
 * constructor has mapBindings collect those views into an array. The private constructor casts
 * each slot and passes the views to the base binding in the base's own parameter order, not in
 * slot order. The binding has no variables, so a rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class AboutBinding extends app.databinding.ConstraintLayoutBinding {

    /**
     * No included layouts, so mapBindings resolves only the ids listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.about_header, 2);
        sViewsWithIds.put(R.id.about_description, 3);
        sViewsWithIds.put(R.id.click_layout, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        super(bindingComponent, root, 0
                , (ABTextView) bindingParams[3]
                , (ABTextView) bindingParams[2]
                , (View) bindingParams[4]
                , (ImageView) bindingParams[1]
                , (ConstraintLayout) bindingParams[0]
                );
        this.container.setTag(null);
        // Tags the root with this binding so that later lookups on that view return this instance
        // rather than mapping again.
        root.setTag(R.id.dataBinding, this);
        // Sets a dirty bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to copy into the views, so executing only marks the binding
                // clean.
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; false tells the caller the id was not consumed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
