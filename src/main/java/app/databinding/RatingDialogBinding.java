/*
 * Binds the views of a rating dialog by id and passes them to the ProfileBinding parent.
 * mapBindings fills an 11-slot array, slot 0 being the root and slots 1 to 10 the ids from the
 * static table, and the private constructor casts each slot into the parent's parameter order.
 * With no variables and no observed fields, the remaining methods only set and clear a single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

@SuppressWarnings("unchecked")
public class RatingDialogBinding extends ProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    // Slot numbers here must match the indexes read in the private constructor; rating_one (slot
    // 4) and rating_bar (slot 6) are both RatingBar, so mixing them up still casts fine but swaps
    // the two fields.
    sViewsWithIds.put(R.id.cross_icon,1);
    sViewsWithIds.put(R.id.ll_main,2);
    sViewsWithIds.put(R.id.top_padding,3);
    sViewsWithIds.put(R.id.rating_one,4);
    sViewsWithIds.put(R.id.title,5);
    sViewsWithIds.put(R.id.rating_bar,6);
    sViewsWithIds.put(R.id.sub_title,7);
    sViewsWithIds.put(R.id.rating_edit_text,8);
    sViewsWithIds.put(R.id.submit_cta,9);
    sViewsWithIds.put(R.id.thank_you_msg,10);

}
    
    private long mDirtyFlags = -1L;
    public RatingDialogBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        // 11 is the array size: root slot 0 plus the ten id slots.
        this(bindingComponent,root,mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds));
    }

    private RatingDialogBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,Object[] bindings){
        // Casts follow the parent's parameter order; for example slot 8 (rating_edit_text) becomes
        // the AppCompatEditText and slot 3 (top_padding) is passed as a plain View.
        super(bindingComponent,root,0,(ConstraintLayout) bindings[0],(CircleImageView) bindings[1],(LinearLayout) bindings[2],(RatingBar) bindings[6],(AppCompatEditText) bindings[8],


        (RatingBar) bindings[4],(ABTextView) bindings[7],(ABButton) bindings[9],(ABTextView) bindings[10],(ABTextView) bindings[5],(View) bindings[3] );
        // Clears cardLayout's tag once mapping is done so the marker used to find it is not left
        // on the view.
        cardLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1 << 0;
        }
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
