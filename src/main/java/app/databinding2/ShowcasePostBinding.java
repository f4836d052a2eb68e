/*
 * Binds a showcase post layout with twenty-five id-mapped views, from the author image and name
 * through two image pagers, like and share actions, and the comment field. The public constructor
 * maps the inflated tree into 26 slots; the private one passes slots 1 to 25 to ChatBinding in
 * that class's parameter order and keeps slot 0 as the root. With no variables or observed fields,
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ABViewPager;
import com.syvedex.uikit.views.CircleImageView;
import com.airbnb.lottie.LottieAnimationView;
import com.tylersuehr.bubbles.BubbleLayout;

public class ShowcasePostBinding extends ChatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    final private ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {

        // Slot numbers must stay unique and within 1 to 25, so each view fits the 26-entry array
        // with the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image_layout, 1);
        sViewsWithIds.put(R.id.user_image, 2);
        sViewsWithIds.put(R.id.expert_image, 3);
        sViewsWithIds.put(R.id.name_time_layout, 4);
        sViewsWithIds.put(R.id.user_name_tv, 5);
        sViewsWithIds.put(R.id.featured_by_tv, 6);
        sViewsWithIds.put(R.id.post_time_tv, 7);
        sViewsWithIds.put(R.id.showcase_layout, 8);
        sViewsWithIds.put(R.id.showcase_image_view_pager, 9);
        sViewsWithIds.put(R.id.showcase_image_view_pager_landscape, 10);
        sViewsWithIds.put(R.id.gradient, 11);
        sViewsWithIds.put(R.id.layoutDots, 12);
        sViewsWithIds.put(R.id.actions_layout, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.like, 15);
        sViewsWithIds.put(R.id.like_gif, 16);
        sViewsWithIds.put(R.id.view_comments_layout, 17);
        sViewsWithIds.put(R.id.view_comments_all, 18);
        sViewsWithIds.put(R.id.likes_layout, 19);
        sViewsWithIds.put(R.id.members_linear_container, 20);
        sViewsWithIds.put(R.id.desc, 21);
        sViewsWithIds.put(R.id.top_comment_tv, 22);
        sViewsWithIds.put(R.id.top_comment_time_tv, 23);
        sViewsWithIds.put(R.id.comment_profile, 24);
        sViewsWithIds.put(R.id.comment_edit_text, 25);
    }


    public ShowcasePostBinding(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 26, sIncludes, sViewsWithIds));
    }

    private ShowcasePostBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Argument order differs from slot order: slot 13 (actions_layout) goes first and slot 25
        // (comment_edit_text) second, so adding a view means editing the map, the count and this
        // list together. Slot 11 (gradient) is cast to plain View, so any view type fits it, while
        // every other cast must match the layout exactly.
        super(bindingComponent, root_, 0
                , (LinearLayout) bindings[13]
                , (AppCompatEditText) bindings[25]
                , (CircleImageView) bindings[24]
                , (ABTextView) bindings[21]
                , (CircleImageView) bindings[3]
                , (ABTextView) bindings[6]
                , (View) bindings[11]
                , (LinearLayout) bindings[12]
                , (ImageView) bindings[15]
                , (LottieAnimationView) bindings[16]
                , (LinearLayout) bindings[19]
                , (BubbleLayout) bindings[20]
                , (LinearLayout) bindings[4]
                , (ABTextView) bindings[7]
                , (ImageView) bindings[14]
                , (ABViewPager) bindings[9]
                , (ABViewPager) bindings[10]
                , (LinearLayout) bindings[8]
                , (ABTextView) bindings[23]
                , (ABTextView) bindings[22]
                , (CircleImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ABTextView) bindings[5]
                , (ABTextView) bindings[18]
                , (LinearLayout) bindings[17]);

        // The root ConstraintLayout is kept in a private field here rather than passed to the
        // superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root_.setTag(R.id.dataBinding,this);
        // Construction ends by marking everything dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under, since a plain long read is not guaranteed atomic in Java.
        synchronized (this) {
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
        // Every variable id is rejected, as the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
