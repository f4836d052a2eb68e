/*
 * Binds an item layout rooted at a ConstraintLayout with eighteen id-mapped views. These include
 * icons, title and subTitle texts, a BubbleLayout, an AutoScrollRecyclerView carousel, images,
 * footer and cta views, and a Barrier, a Guideline and a Group. The public constructor looks the
 * views up into a 19-slot array. The private one casts each slot, hands the views to the base
 * binding in the base's parameter order, and keeps the root separately. Construction tags the root
 * and calls invalidateAll, which sets a dirty bit and requests a rebind. With no variables, the
 * rebind only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.utils.AutoScrollRecyclerView;
import com.syvedex.uikit.views.ABTextView;
import com.tylersuehr.bubbles.BubbleLayout;

public class CarouselBinding extends app.databinding.ChatListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot: slots 1 to 18 follow the order listed, and slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.half_view, 2);
        sViewsWithIds.put(R.id.parent_container, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.secondary_icon, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subTitle, 7);
        sViewsWithIds.put(R.id.bubble_container, 8);
        sViewsWithIds.put(R.id.more_text, 9);
        sViewsWithIds.put(R.id.carousel, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.image_big, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.footer_text, 14);
        sViewsWithIds.put(R.id.cta_button, 15);
        sViewsWithIds.put(R.id.cta_text, 16);
        sViewsWithIds.put(R.id.cta_icon, 17);
        sViewsWithIds.put(R.id.member_group, 18);
    }
    private final ConstraintLayout root;
    /**
     * The all-ones start value keeps the binding pending until invalidateAll and the first
     * executeBindings have run.
     */
    private long mDirtyFlags = -1L;

    public CarouselBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is slot 0 for the root plus the 18 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindingParams) {
        // The base parameter order differs from slot order. For example, slot 13 (barrier) is
        // passed first and slot 6 (title) last. Adding a view needs a map entry and the matching
        // argument position.
        super(bindingComponent, root, 0
                , (Barrier) bindingParams[13]
                , (BubbleLayout) bindingParams[8]
                , (AutoScrollRecyclerView) bindingParams[10]
                , (LinearLayout) bindingParams[15]
                , (ImageView) bindingParams[17]
                , (ABTextView) bindingParams[16]
                , (ABTextView) bindingParams[14]
                , (Guideline) bindingParams[4]
                , (View) bindingParams[2]
                , (ImageView) bindingParams[1]
                , (ImageView) bindingParams[11]
                , (ImageView) bindingParams[12]
                , (Group) bindingParams[18]
                , (ABTextView) bindingParams[9]
                , (ConstraintLayout) bindingParams[3]
                , (ImageView) bindingParams[5]
                , (ABTextView) bindingParams[7]
                , (ABTextView) bindingParams[6]
                );
        // The root ConstraintLayout in slot 0 is kept here and not passed to the base.
        // parent_container in slot 3 is a separate view.
        this.root =  (ConstraintLayout) bindingParams[0];
        this.root.setTag(null);
        // Registers this binding on the root so that a later lookup for that view returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so the pass only marks the binding clean.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a pass is still due.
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
        // Every variable id is refused, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
