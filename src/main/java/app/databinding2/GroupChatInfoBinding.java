/*
 * Concrete binding for a layout with one included layout. It locates every view once, hands them
 * to ChatBubbleBinding, and keeps the included binding in step with its own state. The public
 * constructor has ViewDataBinding.mapBindings fill a 25-slot array, using sViewsWithIds for views
 * found by id and sIncludes for the include, and the private constructor casts the slots into the
 * superclass. invalidateAll, hasPendingBindings and executeBindings each work on mDirtyFlags under
 * the object's lock and then forward to avatarHolder. No variables or fields are bound, so a
 * rebind only clears flags and cascades into the nested binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.SingleLayoutBinding;

public class GroupChatInfoBinding extends ChatBubbleBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 25 slots that mapBindings fills; the parent index 1 used below must
        // fall inside it.
        sIncludes = new IncludedLayouts(
            25);
        // The include under the view at slot 1 is bound into slot 3 with the item_reactions_holder
        // layout, which is why bindings[3] is cast to SingleLayoutBinding in the constructor.
        sIncludes.setIncludes(
            1, new String[] {"item_reactions_holder"},
            new int[] {3}, new int[] {com.syvedex.R.layout.item_reactions_holder});
        // Each entry maps a view id to its slot. For example, time_tv maps to 22, and the private
        // constructor reads bindings[22] as the ABTextView it passes to the superclass. Slots 0, 1
        // and 3 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.layout_group_chat_info, 2);
        sViewsWithIds.put(com.syvedex.R.id.padding_top_chat, 4);
        sViewsWithIds.put(com.syvedex.R.id.chat_parent_container, 5);
        sViewsWithIds.put(com.syvedex.R.id.share_left, 6);
        sViewsWithIds.put(com.syvedex.R.id.profile_image, 7);
        sViewsWithIds.put(com.syvedex.R.id.parent_container, 8);
        sViewsWithIds.put(com.syvedex.R.id.name_tv, 9);
        sViewsWithIds.put(com.syvedex.R.id.top_des_tv, 10);
        sViewsWithIds.put(com.syvedex.R.id.widget_container, 11);
        sViewsWithIds.put(com.syvedex.R.id.title_tv, 12);
        sViewsWithIds.put(com.syvedex.R.id.description_tv, 13);
        sViewsWithIds.put(com.syvedex.R.id.chat_room_member_container, 14);
        sViewsWithIds.put(com.syvedex.R.id.dot_lottieView, 15);
        sViewsWithIds.put(com.syvedex.R.id.center_iv, 16);
        sViewsWithIds.put(com.syvedex.R.id.members_linear_container, 17);
        sViewsWithIds.put(com.syvedex.R.id.center_text_tv, 18);
        sViewsWithIds.put(com.syvedex.R.id.group_name, 19);
        sViewsWithIds.put(com.syvedex.R.id.widget_cta, 20);
        sViewsWithIds.put(com.syvedex.R.id.pinned_iv, 21);
        sViewsWithIds.put(com.syvedex.R.id.time_tv, 22);
        sViewsWithIds.put(com.syvedex.R.id.helper_text, 23);
        sViewsWithIds.put(com.syvedex.R.id.share_right, 24);
    }
    // views
    private final LinearLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Kept here as well as in the superclass, so that the flag methods can forward to the included
     * binding.
     */
    private final SingleLayoutBinding avatarHolder;

    public GroupChatInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and returns the array that the private
        // constructor indexes; slot 0 is read as the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private GroupChatInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Passing one local
        // field here is why invalidateAll sets 0x2, whereas the bindings in this package that pass
        // 0 use 0x1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (com.syvedex.uikit.views.ABTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.syvedex.uikit.views.ABTextView) bindings[19]
            , (com.syvedex.uikit.views.ABTextView) bindings[23]
            , (android.view.View) bindings[2]
            , (com.tylersuehr.bubbles.BubbleLayout) bindings[17]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (SingleLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (com.syvedex.uikit.views.ABTextView) bindings[22]
            , (com.syvedex.uikit.views.ABTextView) bindings[12]
            , (com.syvedex.uikit.views.ABTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.syvedex.uikit.views.ABButton) bindings[20]
            );
        this.avatarHolder = (SingleLayoutBinding) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slots 0 and 1 are not located by id through sViewsWithIds; the tag on each view is
        // cleared once the view is stored.
        this.rootLayout.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        // Marks avatarHolder as contained by this binding, so its rebinding is driven from here
        // rather than scheduled on its own.
        setContainedBinding(this.avatarHolder);
        // Stores this binding on the root view under R.id.dataBinding, the key the library uses to
        // find an existing binding for a view.
        root.setTag(com.syvedex.R.id.dataBinding, this);
        // Called last so that the flag is set and the first bind is requested only after every
        // field is assigned. avatarHolder must already be non-null here, because invalidateAll
        // calls into it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock before the nested bind runs, so an invalidateAll that
        // arrives during that bind leaves its flag set for the next pass.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
        // This binding has no expressions of its own, so its only work is to run any pending
        // bindings of the included layout.
        ViewDataBinding.executeBindingsOn(avatarHolder);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flag is set, or if the included binding reports
        // its own pending work; the nested check runs outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (avatarHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated before the rebind request, so the next pass runs both.
        avatarHolder.invalidateAll();
        requestRebind();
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
