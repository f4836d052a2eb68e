/*
 * Concrete binding for a video card layout with ten id-tagged views, including an ExoPlayer
 * PlayerView, and no includes or variables. The public constructor has mapBindings fill an
 * eleven-slot array. The private one passes ten views to the superclass, keeps the root
 * ConstraintLayout itself, tags the root with this binding and requests a first rebind. The dirty
 * flag only records that request, and executeBindings clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABButton;
import com.syvedex.uikit.views.ABTextView;
import com.google.android.exoplayer2.ui.PlayerView;

public class VideoCardBinding2 extends VideoCardBinding   {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 10; slot 0 is the root, so the count passed to mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_cta, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.subtitle_tv, 3);
        sViewsWithIds.put(R.id.rlVideoView, 4);
        sViewsWithIds.put(R.id.exoplayerView, 5);
        sViewsWithIds.put(R.id.vpVideoImageView, 6);
        sViewsWithIds.put(R.id.imgPlay, 7);
        sViewsWithIds.put(R.id.expand, 8);
        sViewsWithIds.put(R.id.watch_later_cta, 9);
        sViewsWithIds.put(R.id.continue_cta, 10);
    }
    // views
    private final ConstraintLayout rootLayout;

    public VideoCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideoCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses the superclass's order, not the slot order: back_cta (1), continue_cta (10),
        // exoplayerView (5), expand (8), imgPlay (7), rlVideoView (4), subtitle_tv (3), title_tv
        // (2), vpVideoImageView (6), watch_later_cta (9).
        super(bindingComponent, root, 0
            , (ABTextView) bindings[1]
            , (ABButton) bindings[10]
            , (PlayerView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (ABTextView) bindings[3]
            , (ABTextView) bindings[2]
            , (RoundedImageView) bindings[6]
            , (AppCompatButton) bindings[9]
            );
        // Assigns the same final field later read as this.rootLayout; being final, it is set only
        // here.
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Field initializers run once super() returns, so -1 is in place before invalidateAll() sets 0x1 at the
     * end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported as handled.
        return false;
    }
}
