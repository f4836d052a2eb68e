/*
 * Binding for an expert card layout that exposes the card's views but binds no data to them. The
 * public constructor maps the view tree once into a seven-slot array. The private constructor
 * casts each slot to the type the parent constructor expects, tags the root view and schedules a
 * first pass. With no variables and no observed fields, the dirty flag is the only state, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ExpertCardBinding extends ProfileCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the six ids
     * take slots 1 to 6 and mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.expert_name_tv, 3);
        sViewsWithIds.put(R.id.bio_tv, 4);
        sViewsWithIds.put(R.id.highlight_tv, 5);
        sViewsWithIds.put(R.id.view_portfolio_tv, 6);
    }

    /**
     * Starts with every bit set (-1L), so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ExpertCardBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExpertCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.syvedex.uikit.views.ABTextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (com.syvedex.uikit.views.ABTextView) bindings[5]
                , (com.syvedex.uikit.customimageview.RoundedImageView) bindings[2]
                , (com.syvedex.uikit.views.ABTextView) bindings[6]
        );
        this.container.setTag(null);

        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it
        // later from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag and requests a rebind, so the first binding pass is scheduled as soon as
        // the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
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
