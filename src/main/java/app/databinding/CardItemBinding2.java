/*
 * Binds a card layout to the fields of CardGridBaseBinding. The constructor maps the inflated tree
 * into a ten-slot array, casts each slot to its view type, hands the views to the base, tags the
 * root and marks the binding dirty. After construction the dirty flag holds only 0x1 or 0:
 * invalidateAll sets it and executeBindings clears it without writing any view value. setVariable
 * accepts no variable, and onFieldChange ignores field changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class CardItemBinding2 extends app.databinding.CardGridBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array built by mapBindings; slot 0 is kept for the
     * root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewSmall, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.empty_state, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.imagePort, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.llAllPort, 7);
        sViewsWithIds.put(R.id.imagePortAll, 8);
        sViewsWithIds.put(R.id.titleAll, 9);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 10 is one root slot plus the nine ids registered above, so slot 9 (titleAll) is the
        // highest index read.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Index 0 of bindings is the root view; the others follow sViewsWithIds.
    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3
        // (empty_state) goes second as a LinearLayout and slot 2 (image) third as an ImageView. If
        // the layout holds a different widget type, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain view tag. The binding itself goes under the R.id.dataBinding key on the
        // next line, which is a separate tag slot.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The lock makes this 64-bit write atomic and visible to threads calling hasPendingBindings().
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // Replaces the all-bits starting value with a single bit; hasPendingBindings() treats
            // any nonzero value as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change marks this binding dirty; a local field
        // count of 0 was passed to the base.
        return false;
    }
}
