package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

/**
 * Binds the video page layout. The six ids below fill slots 1 to 6 of the bindings array, and the
 * root takes slot 0.
 */
public class VideoPageBinding extends app.databinding.VideoPageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpImageView, 1);
        sViewsWithIds.put(R.id.rlVideoView, 2);
        sViewsWithIds.put(R.id.exoplayerView, 3);
        sViewsWithIds.put(R.id.vpVideoImageView, 4);
        sViewsWithIds.put(R.id.imgPlay, 5);
        sViewsWithIds.put(R.id.expand, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's invalidateAll()
     * call narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public VideoPageBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Index 0 of bindings is the root view; the others follow sViewsWithIds.
    private VideoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.syvedex.uikit.customimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
        );
        // This clears the plain view tag of the base class's container. The keyed tag set next is
        // a separate slot.
        this.container.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
