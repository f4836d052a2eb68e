/*
 * Binds the widget item without any data: the static table gives the four inner views slots 1 to
 * 4, the root takes slot 0, and mapBindings fills a five-slot array that the private constructor
 * hands to the superclass. The dirty flag is the only state; it starts at -1, invalidateAll in the
 * constructor sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

/**
 * Binding of the widget item layout (item_widget): a ConstraintLayout root holding the widget's
 * icon, title, image and subtitle. It has no binding expressions.
 */
public class ReferralBonusPageBaseBinding extends ItemWidgetBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
    }

    private long mDirtyFlags = -1L;

    public ReferralBonusPageBaseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed in the superclass's parameter order, not slot order: the root from slot 0
     * is the fourth view argument.
     */
    private ReferralBonusPageBaseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.syvedex.uikit.views.ABTextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.syvedex.uikit.views.ABTextView) bindings[4]
                );
        this.container.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, so the root view leads back to
        // this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions there is nothing to write to the views; clearing the flag is all
            // a pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
