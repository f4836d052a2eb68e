/*
 * Binds a rating-status layout whose two LinearLayout containers each include the
 * item_count_rating layout five times, giving ten nested TopBottomLabelBinding children.
 * mapBindings fills a 14-slot array: slot 0 is the root LinearLayout, slots 1 and 2 the
 * containers, slots 3 to 12 the child bindings and slot 13 the rating_status text. The constructor
 * registers each child with setContainedBinding, and invalidateAll, hasPendingBindings and
 * executeBindings each fan out to all ten children after handling this binding's own dirty bit.
 * Adding or removing an include means updating the static tables, the fields and every one of
 * those methods together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;

@SuppressWarnings("unchecked")
public class RatingStatusBinding extends LinearContainerBinding  {

    /**
     * Sized 14 to match the bindings array passed to mapBindings, so every slot index used below
     * has an entry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // The first argument is the slot of the host view; here the view in slot 1 contains five
        // item_count_rating includes that mapBindings inflates into slots 3, 4, 5, 6 and 7.
        sIncludes.setIncludes(1,
                new String[]{"item_count_rating","item_count_rating","item_count_rating","item_count_rating","item_count_rating"},
                new int[]{3,4,5,6,7},
                new int[]{R.layout.item_count_rating,R.layout.item_count_rating,R.layout.item_count_rating,R.layout.item_count_rating,R.layout.item_count_rating}
            );
        // Same as above for the view in slot 2, whose five includes fill slots 8 to 12.
        sIncludes.setIncludes(2,
                new String[]{"item_count_rating","item_count_rating","item_count_rating","item_count_rating","item_count_rating"},
                new int[]{8,9,10,11,12},
                new int[]{R.layout.item_count_rating,R.layout.item_count_rating,R.layout.item_count_rating,R.layout.item_count_rating,R.layout.item_count_rating}
            );
        sViewsWithIds = new SparseIntArray();
    // Slot 13 follows the include slots so it does not collide with them.
    sViewsWithIds.put(R.id.rating_status,13);

}
    
    /**
     * Starts with all bits set so the binding counts as pending before invalidateAll narrows it to
     * bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TopBottomLabelBinding ratingItem1;
    @NonNull
    private final TopBottomLabelBinding ratingItem11;
    @NonNull
    private final TopBottomLabelBinding ratingItem12;
    @NonNull
    private final TopBottomLabelBinding ratingItem13;
    @NonNull
    private final TopBottomLabelBinding ratingItem14;
    @NonNull
    private final TopBottomLabelBinding ratingItem2;
    @NonNull
    private final TopBottomLabelBinding ratingItem21;
    @NonNull
    private final TopBottomLabelBinding ratingItem22;
    @NonNull
    private final TopBottomLabelBinding ratingItem23;
    @NonNull
    private final TopBottomLabelBinding ratingItem24;
    public RatingStatusBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        this(bindingComponent,root,mapBindings(bindingComponent,root,14,sIncludes,sViewsWithIds));
    }

    private RatingStatusBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,Object[] bindings){
        // Slot 2 and slot 1 are the two include hosts and slot 13 the rating_status ABTextView;
        // their meaning is set by the parent's parameter order.
        super(bindingComponent,root,0,(LinearLayout) bindings[2],(LinearLayout) bindings[1],(ABTextView) bindings[13]);
        headerContainer.setTag(null);
        footerContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingItem1 = (TopBottomLabelBinding) bindings[3];
        // Linking each child to this binding makes the child's rebind requests go through this
        // parent instead of scheduling its own; each of the ten children repeats this pair of
        // steps.
        setContainedBinding(ratingItem1);
        this.ratingItem11 = (TopBottomLabelBinding) bindings[4];
        setContainedBinding(ratingItem11);
        this.ratingItem12 = (TopBottomLabelBinding) bindings[5];
        setContainedBinding(ratingItem12);
        this.ratingItem13 = (TopBottomLabelBinding) bindings[6];
        setContainedBinding(ratingItem13);
        this.ratingItem14 = (TopBottomLabelBinding) bindings[7];
        setContainedBinding(ratingItem14);
        this.ratingItem2 = (TopBottomLabelBinding) bindings[8];
        setContainedBinding(ratingItem2);
        this.ratingItem21 = (TopBottomLabelBinding) bindings[9];
        setContainedBinding(ratingItem21);
        this.ratingItem22 = (TopBottomLabelBinding) bindings[10];
        setContainedBinding(ratingItem22);
        this.ratingItem23 = (TopBottomLabelBinding) bindings[11];
        setContainedBinding(ratingItem23);
        this.ratingItem24 = (TopBottomLabelBinding) bindings[12];
        setContainedBinding(ratingItem24);
        // Tagging the root lets the library return this binding for the same view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // run the pending bindings of the included layouts
        executeBindingsOn(ratingItem1);
        executeBindingsOn(ratingItem11);
        executeBindingsOn(ratingItem12);
        executeBindingsOn(ratingItem13);
        executeBindingsOn(ratingItem14);
        executeBindingsOn(ratingItem2);
        executeBindingsOn(ratingItem21);
        executeBindingsOn(ratingItem22);
        executeBindingsOn(ratingItem23);
        executeBindingsOn(ratingItem24);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingItem1.hasPendingBindings()) {
            return true;
        }
        if (ratingItem11.hasPendingBindings()) {
            return true;
        }
        if (ratingItem12.hasPendingBindings()) {
            return true;
        }
        if (ratingItem13.hasPendingBindings()) {
            return true;
        }
        if (ratingItem14.hasPendingBindings()) {
            return true;
        }
        if (ratingItem2.hasPendingBindings()) {
            return true;
        }
        if (ratingItem21.hasPendingBindings()) {
            return true;
        }
        if (ratingItem22.hasPendingBindings()) {
            return true;
        }
        if (ratingItem23.hasPendingBindings()) {
            return true;
        }
        if (ratingItem24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1 << 0;
        }
        ratingItem1.invalidateAll();
        ratingItem11.invalidateAll();
        ratingItem12.invalidateAll();
        ratingItem13.invalidateAll();
        ratingItem14.invalidateAll();
        ratingItem2.invalidateAll();
        ratingItem21.invalidateAll();
        ratingItem22.invalidateAll();
        ratingItem23.invalidateAll();
        ratingItem24.invalidateAll();
        // Schedules the pass rather than running it now, so several invalidations before the next
        // frame lead to one rebind.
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
