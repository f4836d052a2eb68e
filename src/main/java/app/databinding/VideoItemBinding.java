/*
 * Binds a video list item to VideoPlayerBinding4's view fields: an icon, title, state icon,
 * description, call to action, an ExoPlayer PlayerView inside a RelativeLayout, a preview image,
 * play and expand icons, and a click area. The public constructor has mapBindings fill a
 * twelve-slot array from viewsWithIds. The private one casts each slot, passes them to the parent
 * and keeps the root ConstraintLayout as mainContainer. invalidateAll() sets the lock-guarded
 * dirty flag and executeBindings() clears it. setVariable and onFieldChange return false for every
 * input, so no data is bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoItemBinding extends VideoPlayerBinding4 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Eleven ids at slots 1 to 11; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.state_icon, 3);
        viewsWithIds.put(R.id.description, 4);
        viewsWithIds.put(R.id.cta_tv, 5);
        viewsWithIds.put(R.id.rlVideoView, 6);
        viewsWithIds.put(R.id.exoplayerView, 7);
        viewsWithIds.put(R.id.vpVideoImageView, 8);
        viewsWithIds.put(R.id.imgPlay, 9);
        viewsWithIds.put(R.id.expand, 10);
        viewsWithIds.put(R.id.click_layout, 11);
    }

    private long mDirtyFlags;

    private final ConstraintLayout mainContainer;

    public VideoItemBinding(DataBindingComponent bindingComponent, View view) {
        // 12 = the root plus eleven ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {

        // Arguments follow the parent's order: slot 11, click_layout, comes first and slot 0, the
        // root, comes eighth.
        super(bindingComponent, view, 0
                , (View) bindings[11] /* click_layout */
                , (ABTextView) bindings[5] /* cta_tv */
                , (ABTextView) bindings[4] /* description */
                , (PlayerView) bindings[7] /* exoplayerView */
                , (ImageView) bindings[10] /* expand */
                , (ImageView) bindings[1] /* icon */
                , (ImageView) bindings[9] /* imgPlay */
                , (ConstraintLayout) bindings[0]
                , (RelativeLayout) bindings[6] /* rlVideoView */
                , (ImageView) bindings[3] /* state_icon */
                , (ABTextView) bindings[2] /* title */
                , (ImageView) bindings[8] /* vpVideoImageView */
        );
        this.mainContainer = (ConstraintLayout) bindings[0];
        // Starts with all bits set; the invalidateAll() call below replaces it with 1.
        this.mDirtyFlags = -1L;
        mainContainer.setTag(null);

        // Lets DataBindingUtil.getBinding() find this binding from the view.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero flag reports true. The constructor leaves it at 1 via invalidateAll(), so a new binding
     * starts dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L ) {
                return true;
            }
            return false;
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
