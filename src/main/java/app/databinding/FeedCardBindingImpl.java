/*
 * Binds a feed card layout that has no variables or expressions. The public constructor has
 * mapBindings walk the inflated tree into a 16-slot array. The private constructor casts each slot
 * to its view type, passes the views to the superclass in its declared order, tags the root with
 * this binding and marks it dirty. mDirtyFlags is the only state: invalidateAll sets it,
 * requestRebind schedules a pass, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class FeedCardBindingImpl extends ProfileScreen  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the bindings-array index for each view id; mapBindings stores the view carrying that
     * id at that slot. Slot 0 has no entry here and is filled from the layout's binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.top_tag_tv, 3);
        sViewsWithIds.put(R.id.text_one_tv, 4);
        sViewsWithIds.put(R.id.tag_before_title_tv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.title_container, 7);
        sViewsWithIds.put(R.id.title_icon, 8);
        sViewsWithIds.put(R.id.dateTime, 9);
        sViewsWithIds.put(R.id.subtext_tv, 10);
        sViewsWithIds.put(R.id.original_price, 11);
        sViewsWithIds.put(R.id.bottom_tag_tv, 12);
        sViewsWithIds.put(R.id.discount_price, 13);
        sViewsWithIds.put(R.id.expert_image, 14);
        sViewsWithIds.put(R.id.expert_name_tv, 15);
    }
    /**
     * Pending-work flags, read and written only under this object's monitor. Any nonzero value
     * makes hasPendingBindings() return true.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout cardContainer;

    public FeedCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 16 covers ids 1 through 15 plus slot 0, so every index cast below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FeedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.syvedex.uikit.views.ABTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (com.syvedex.uikit.views.CircleImageView) bindings[14]
            , (com.syvedex.uikit.views.ABTextView) bindings[15]
            , (com.syvedex.uikit.customimageview.RoundedImageView) bindings[2]
            , (com.syvedex.uikit.views.ABTextView) bindings[11]
            , (com.syvedex.uikit.views.ABTextView) bindings[10]
            , (com.syvedex.uikit.views.ABTextView) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.syvedex.uikit.views.ABTextView) bindings[6]
            , (com.syvedex.uikit.views.ABTextView) bindings[3]
            );
        // Slot 1 (card_container) is kept in a private field as well as being handed to the
        // superclass.
        this.cardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the view's plain tag after mapBindings has read the views.
        cardContainer.setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, so it can be fetched
        // back from that view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every variableId is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
