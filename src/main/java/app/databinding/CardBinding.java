/*
 * Binds a card layout rooted at a CardView that holds image, title, subTitle, cta and icon views.
 * The public constructor gathers those views into a six-slot array. The private constructor casts
 * them, hands them to the base binding, keeps the root CardView in its own field, registers the
 * binding on the root and schedules a first rebind. No variables are bound, so executeBindings
 * only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

public class CardBinding extends app.databinding.ImageTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings returns, from slot 1 (image) to
        // slot 5 (icon).
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
        sViewsWithIds.put(R.id.cta, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }
    /**
     * Slot 0 of the mapped array, which is not among the views handed to the base binding.
     */
    private final CardView root;
    private long mDirtyFlags = -1L;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // The arguments follow the base constructor's order, not slot order: slot 4 (cta) goes
        // first and slot 1 (image) third. A new view needs both a map entry and the right argument
        // position.
        super(bindingComponent, root, 0
                , (ABTextView) bindingParams[4]
                , (ImageView) bindingParams[5]
                , (ImageView) bindingParams[1]
                , (ABTextView) bindingParams[3]
                , (ABTextView) bindingParams[2]
                );
        this.root =  (CardView) bindingParams[0];
        this.root.setTag(null);
        // Stores this binding on the root view so that a later lookup for that view finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, counts as pending.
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
