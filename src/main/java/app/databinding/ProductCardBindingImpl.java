/*
 * Binds a card layout of nineteen mapped views under a FrameLayout root, built on
 * CardDetailsBinding. The public constructor has mapBindings fill a 20-slot array from the ID
 * table. The private constructor casts each slot to its widget type and passes them in the
 * superclass's parameter order. It then tags the root with this binding and requests the first
 * rebind. The layout binds no variables or observable fields, so later rebinds only reset the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ProductCardBindingImpl extends CardDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 19 in this list, and slot 0 is the root, which is why
        // mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.top_tag_tv, 3);
        sViewsWithIds.put(R.id.text_one_tv, 4);
        sViewsWithIds.put(R.id.text_two_tv, 5);
        sViewsWithIds.put(R.id.image_bottom_container, 6);
        sViewsWithIds.put(R.id.title_icon, 7);
        sViewsWithIds.put(R.id.tag_before_title_tv, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.description_tv, 10);
        sViewsWithIds.put(R.id.subtext_tv, 11);
        sViewsWithIds.put(R.id.amount_tv, 12);
        sViewsWithIds.put(R.id.bottom_tag_tv, 13);
        sViewsWithIds.put(R.id.expert_name_container, 14);
        sViewsWithIds.put(R.id.expert_image, 15);
        sViewsWithIds.put(R.id.expert_name_tv, 16);
        sViewsWithIds.put(R.id.rating_bar, 17);
        sViewsWithIds.put(R.id.bottom_footer_container, 18);
        sViewsWithIds.put(R.id.badge_tv, 19);
    }

    public ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the superclass, not by slot: amount_tv from slot 12 goes
        // first, and the FrameLayout root from slot 0 goes sixth. A cast that does not match the
        // inflated view throws ClassCastException while the binding is constructed.
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[12]
            , (com.syvedex.uikit.views.ABTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[10]
            , (com.syvedex.uikit.views.CircleImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.syvedex.uikit.views.ABTextView) bindings[16]
            , (com.syvedex.uikit.customimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.RatingBar) bindings[17]
            , (com.syvedex.uikit.views.ABTextView) bindings[11]
            , (com.syvedex.uikit.views.ABTextView) bindings[8]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        // Clears the plain tag on an inherited view; the binding itself is attached under the
        // R.id.dataBinding key on the next line.
        this.badgeFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and asks ViewDataBinding to rebind; by this point the all-ones
        // initial value declared below has already been assigned and is now replaced.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No view depends on a variable, so there is nothing to write before clearing the
                // flag.
                mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero means clean; after construction the flag is 1 until executeBindings runs.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout defines no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
