/*
 * Concrete binding for a video player screen built on PlayerToolbarBindingBase. It covers a
 * toolbar, titles, the player view, a cover image, play and expand icons and a progress view.
 * mapBindings fills a ten-slot array from the id table, and every slot goes to the base
 * constructor. There are no variables or observed fields, so the dirty-flag methods only record
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ABToolbar;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoPlayerBinding3 extends PlayerToolbarBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout; the ids fill slots 1 to 9, which gives the array
        // size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_video, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.rlVideoView, 3);
        sViewsWithIds.put(R.id.exoplayerView, 4);
        sViewsWithIds.put(R.id.vpVideoImageView, 5);
        sViewsWithIds.put(R.id.imgPlay, 6);
        sViewsWithIds.put(R.id.expand, 7);
        sViewsWithIds.put(R.id.video_caption_tv, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }

    public VideoPlayerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten views are passed in the base constructor's order: player 4, expand icon 7, play icon
        // 6, root 0, progress 9, video container 3, title 2, toolbar 1, caption 8, cover 5.
        super(bindingComponent, root, 0
                , (PlayerView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ABProgressView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (ABTextView) bindings[2]
                , (ABToolbar) bindings[1]
                , (ABTextView) bindings[8]
                , (RoundedImageView) bindings[5]
                );
        // rootLayout is a base-class field. Its tag is cleared before the binding registers itself
        // on the root parameter.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero value means a rebind is pending; executeBindings resets it to 0 and
                // binds nothing else.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
