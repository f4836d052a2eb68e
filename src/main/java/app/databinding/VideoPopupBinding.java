/*
 * Binds the video popup layout to VideoCardBaseBinding, passing every mapped slot, root included,
 * in the base constructor's parameter order. After mapping, the constructor clears rootLayout's
 * plain tag, stores itself under R.id.dataBinding and invalidates. That leaves the dirty flag at
 * 0x1 until executeBindings sets it to 0. The binding handles no observable fields, so later
 * rebinds only clear the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;

/**
 * Binds the video popup. Nine ids take slots 1 to 9 and the ConstraintLayout root takes slot 0.
 */
public class VideoPopupBinding extends app.databinding.VideoCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_popup, 1);
        sViewsWithIds.put(R.id.rlVideoView, 2);
        sViewsWithIds.put(R.id.exoplayerView, 3);
        sViewsWithIds.put(R.id.vpVideoImageView, 4);
        sViewsWithIds.put(R.id.imgPlay, 5);
        sViewsWithIds.put(R.id.expand, 6);
        sViewsWithIds.put(R.id.video_caption_tv, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.share_btn, 9);
    }

    private long mDirtyFlags = -1L;

    public VideoPopupBinding(DataBindingComponent bindingComponent, View root) {
        // 10 is the root slot plus the nine ids above; close_popup is read from slot 1 and
        // share_btn from slot 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // Index 0 of bindings is the root view; the others follow sViewsWithIds.
    private VideoPopupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the layout: slot 3 (exoplayerView) is an ExoPlayer PlayerView,
        // slot 8 an ABProgressView and slot 4 a RoundedImageView. A different widget type in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (ABProgressView) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (ABTextView) bindings[7]
                , (com.syvedex.uikit.customimageview.RoundedImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
        );
        // rootLayout is inherited. Clearing its plain tag leaves the keyed R.id.dataBinding tag,
        // set on root next, unaffected.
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

    /**
     * True while any dirty bit remains. The lock keeps this 64-bit read atomic against writes in
     * executeBindings() and invalidateAll().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the popup accepts no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means an observed field change never marks the popup dirty; a local
        // field count of 0 was passed to the base.
        return false;
    }
}
