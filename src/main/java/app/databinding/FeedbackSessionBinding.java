/*
 * Binds the views of a feedback-session layout by id and hands them to the UserDetailBinding
 * parent. The public constructor has mapBindings walk the root view into a 14-slot array, using
 * the id-to-slot table built in the static block, then the private constructor casts each slot to
 * the type the parent expects. The binding has no variables and observes no fields, so the
 * dirty-flag methods only track whether a rebind pass is still pending and that pass does no view
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

@SuppressWarnings("unchecked")
public class FeedbackSessionBinding extends UserDetailBinding  {

    /**
     * A null value tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so the ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.next_week,1);
    sViewsWithIds.put(R.id.image,2);
    sViewsWithIds.put(R.id.title_tv,3);
    sViewsWithIds.put(R.id.influencer_tv,4);
    sViewsWithIds.put(R.id.des_icon,5);
    sViewsWithIds.put(R.id.des_tv,6);
    sViewsWithIds.put(R.id.rating_bar,7);
    sViewsWithIds.put(R.id.cancel_session,8);
    sViewsWithIds.put(R.id.feedback_button,9);
    sViewsWithIds.put(R.id.certificate_button,10);
    sViewsWithIds.put(R.id.tutorial_recording_button,11);
    sViewsWithIds.put(R.id.assignment_button,12);
    sViewsWithIds.put(R.id.syvedex_icon,13);

}
    
    /**
     * Starts at -1 (all bits set) so a new binding counts as pending; the constructor's
     * invalidateAll then narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    public FeedbackSessionBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        // 14 is the array size: slot 0 for the root plus the 13 id slots above; if an id is added
        // to the table this count must grow with it.
        this(bindingComponent,root,mapBindings(bindingComponent,root,14,sIncludes,sViewsWithIds));
    }

    private FeedbackSessionBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,Object[] bindings){
        // The casts follow the parent's parameter order, not slot order; for example slot 7
        // (rating_bar) becomes the AppCompatRatingBar and slot 0 the ConstraintLayout root. A
        // wrong slot here fails with ClassCastException at inflation.
        super(bindingComponent,root,0,(ImageView) bindings[13],(ABButton) bindings[12],(ABButton) bindings[8],(ConstraintLayout) bindings[0],(ABButton) bindings[10],(ImageView) bindings[5],(ABTextView) bindings[6],(ABButton) bindings[9],(CircleImageView) bindings[2],(ABTextView) bindings[4],(ABTextView) bindings[1],(AppCompatRatingBar) bindings[7],
        (ABTextView) bindings[3],(ABButton) bindings[11] );
        container.setTag(null);
        // Tagging the root with this binding lets the library hand back this same object for the
        // view instead of building a second one.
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
