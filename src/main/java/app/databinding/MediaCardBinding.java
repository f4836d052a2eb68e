/*
 * Binds a media card rooted at a ConstraintLayout. It has left_image, play_icon and right_image
 * rounded images, a close icon, a text_container with title_tv and subtitle_tv, and a cta row
 * holding cta_image and cta_tv. The public constructor collects the views into an eleven-slot
 * array. The private one casts every slot, including the root in slot 0, into the base binding's
 * parameter order, then tags the root and schedules a rebind. No variables exist, so a rebind only
 * resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public class MediaCardBinding extends app.databinding.RoundedImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10 in the order listed, for example close in slot 3 and
        // right_image in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_image, 1);
        sViewsWithIds.put(R.id.play_icon, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.text_container, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.subtitle_tv, 6);
        sViewsWithIds.put(R.id.cta, 7);
        sViewsWithIds.put(R.id.cta_image, 8);
        sViewsWithIds.put(R.id.cta_tv, 9);
        sViewsWithIds.put(R.id.right_image, 10);
    }
    /**
     * The all-ones start value keeps hasPendingBindings true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public MediaCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MediaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // Unlike some sibling bindings, the root ConstraintLayout (slot 0) goes to the base, as
        // the sixth argument. The rest follow the base order: close (3) first and title_tv (5)
        // last.
        super(bindingComponent, root, 0
                , (ImageView) bindingParams[3]
                , (LinearLayout) bindingParams[7]
                , (ImageView) bindingParams[8]
                , (ABTextView) bindingParams[9]
                , (RoundedImageView) bindingParams[1]
                , (ConstraintLayout) bindingParams[0]
                , (RoundedImageView) bindingParams[2]
                , (RoundedImageView) bindingParams[10]
                , (ABTextView) bindingParams[6]
                , (LinearLayout) bindingParams[4]
                , (ABTextView) bindingParams[5]
                );
        // root resolves to a member of the base binding, since this class declares none.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets a dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to copy into the views, so the pass only resets the flags.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
