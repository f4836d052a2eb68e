/*
 * Binds the views of a video screen by id and passes them to the PlayerScreenBinding parent,
 * keeping the RelativeLayout root for itself. mapBindings walks the root into a 20-slot array,
 * slot 0 being the root and slots 1 to 19 the ids from the static table, then the private
 * constructor casts each slot into the parent's parameter order. No variables or observed fields
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear one
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.google.android.exoplayer2.ui.PlayerView;

@SuppressWarnings("unchecked")
public class VideoScreenBinding extends PlayerScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here are the indexes the private constructor reads; for example
        // exoplayerView takes slot 11 and becomes the PlayerView argument.
        sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parent_container,1);
    sViewsWithIds.put(R.id.toolbar_video,2);
    sViewsWithIds.put(R.id.left_image,3);
    sViewsWithIds.put(R.id.right_image,4);
    sViewsWithIds.put(R.id.title_tv,5);
    sViewsWithIds.put(R.id.subtitle_tv,6);
    sViewsWithIds.put(R.id.radio_container,7);
    sViewsWithIds.put(R.id.english_radio,8);
    sViewsWithIds.put(R.id.hindi_radio,9);
    sViewsWithIds.put(R.id.rlVideoView,10);
    sViewsWithIds.put(R.id.exoplayerView,11);
    sViewsWithIds.put(R.id.vpVideoImageView,12);
    sViewsWithIds.put(R.id.imgPlay,13);
    sViewsWithIds.put(R.id.expand,14);
    sViewsWithIds.put(R.id.faq_text,15);
    sViewsWithIds.put(R.id.progress_bar,16);
    sViewsWithIds.put(R.id.profile_share_cta,17);
    sViewsWithIds.put(R.id.cta_image,18);
    sViewsWithIds.put(R.id.share_cta,19);

}
    
    /**
     * All bits set at start, so the binding counts as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root is not among the parent's parameters, so this class keeps its own reference to slot
     * 0.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    public VideoScreenBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        // 20 is the array size: root slot 0 plus the nineteen id slots.
        this(bindingComponent,root,mapBindings(bindingComponent,root,20,sIncludes,sViewsWithIds));
    }

    private VideoScreenBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,Object[] bindings){
        // Casts follow the parent's parameter order, not slot order; english_radio (slot 8) and
        // hindi_radio (slot 9) share the RadioButton type, so a swapped index still casts but
        // crosses the two fields.
        super(bindingComponent,root,0,(ImageView) bindings[18],(RadioButton) bindings[8],(PlayerView) bindings[11],(ImageView) bindings[14],(ABTextView) bindings[15],(RadioButton) bindings[9],(ImageView) bindings[13],(ImageView) bindings[3],(ConstraintLayout) bindings[1],(LinearLayout) bindings[17],(ABProgressView) bindings[16],(RadioGroup) bindings[7],


        (ImageView) bindings[4],(RelativeLayout) bindings[10],(ABTextView) bindings[19],(ABTextView) bindings[6],(ABTextView) bindings[5],(ABToolbar) bindings[2],(RoundedImageView) bindings[12]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done so only the binding tag set on the next line
        // remains meaningful.
        this.rootLayout.setTag(null);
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
