/*
 * Binding for a service card that fills the card fields of CardItemBaseBinding but binds no data
 * to them. The public constructor maps the tree into a six-slot array. The private constructor
 * passes the ConstraintLayout root and the five id-mapped views to the parent in its parameter
 * order, clears the root field's tag, registers itself on the root view and schedules a first
 * pass. A single dirty flag drives the pending-bindings methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ServiceCardBinding extends CardItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The five ids take slots 1 to 5, and slot 0 is the root, so mapBindings is asked for 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.cta, 4);
        sViewsWithIds.put(R.id.subtext_tv, 5);
    }

    private long mDirtyFlags = -1L;
    public ServiceCardBinding(DataBindingComponent bindingComponent, View root) {
        // views are mapped once and handed on to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServiceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the rootLayout argument, so the inherited root field
        // holds the same view the base class receives.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.syvedex.uikit.views.ABButton) bindings[4]
                , (com.syvedex.uikit.views.ABTextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.syvedex.uikit.views.ABButton) bindings[5]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
        );
        // this.root is the inherited field, the ConstraintLayout from slot 0. Its tag is cleared
        // after mapping.
        this.root.setTag(null);

        // Here root is the constructor parameter, which shadows the root field. The binding is
        // stored under R.id.dataBinding so that DataBindingUtil.getBinding can find it from that
        // view.
        root.setTag(R.id.dataBinding, this);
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
