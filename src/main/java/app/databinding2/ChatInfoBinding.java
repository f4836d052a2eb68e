/*
 * Binds a chat info layout that nests one included reactions layout. The public constructor has
 * mapBindings walk the view tree into a 24-slot array using the two static tables. The private
 * constructor then passes most slots to the superclass, keeps the root, the content container and
 * the included binding, and registers that binding as contained before the first invalidateAll().
 * After that, mDirtyFlags holds the pending-work state: invalidateAll() sets it,
 * hasPendingBindings() reads it together with the child's state, and executeBindings() clears it
 * and flushes the child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatInfoBinding extends RadioOptionsBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 24 binding slots as the mapBindings call; the include is declared on
        // slot 1, the content container, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
            1, new String[]{"item_reactions_holder"}, new int[]{3}, new int[]{com.syvedex.R.layout.item_reactions_holder});
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 3 are not listed
        // here: they hold the root, the container carrying the include, and the included binding
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syvedex.R.id.layout_group_chat_info, 2);
        sViewsWithIds.put(com.syvedex.R.id.padding_top_chat, 4);
        sViewsWithIds.put(com.syvedex.R.id.chat_parent_container, 5);
        sViewsWithIds.put(com.syvedex.R.id.share_left, 6);
        sViewsWithIds.put(com.syvedex.R.id.profile_image, 7);
        sViewsWithIds.put(com.syvedex.R.id.parent_container, 8);
        sViewsWithIds.put(com.syvedex.R.id.name_tv, 9);
        sViewsWithIds.put(com.syvedex.R.id.question_tv, 10);
        sViewsWithIds.put(com.syvedex.R.id.poll_status, 11);
        sViewsWithIds.put(com.syvedex.R.id.members_parent_container, 12);
        sViewsWithIds.put(com.syvedex.R.id.members_linear_container, 13);
        sViewsWithIds.put(com.syvedex.R.id.more_text, 14);
        sViewsWithIds.put(com.syvedex.R.id.anonymous_label, 15);
        sViewsWithIds.put(com.syvedex.R.id.poll_question_container, 16);
        sViewsWithIds.put(com.syvedex.R.id.votes_count_tv, 17);
        sViewsWithIds.put(com.syvedex.R.id.time_container, 18);
        sViewsWithIds.put(com.syvedex.R.id.pinned_iv, 19);
        sViewsWithIds.put(com.syvedex.R.id.time_tv, 20);
        sViewsWithIds.put(com.syvedex.R.id.vote_cta, 21);
        sViewsWithIds.put(com.syvedex.R.id.helper_text, 22);
        sViewsWithIds.put(com.syvedex.R.id.share_right, 23);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private long mDirtyFlags = -1L;

    /**
     * This binding keeps its own pending state, separate from mDirtyFlags, so invalidateAll(),
     * hasPendingBindings() and executeBindings() each also call into it.
     */
    private final app.databinding.SingleLayoutBinding reactionsHolder;

    public ChatInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ChatInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count and the remaining slots in the superclass's parameter
        // order, which is not slot order. Reordering these casts would hand views to the wrong
        // fields or throw ClassCastException.
        super(bindingComponent, root, 1
        , (com.syvedex.uikit.views.ABTextView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (com.syvedex.uikit.views.ABTextView) bindings[22]
        , (View) bindings[2]
        , (com.tylersuehr.bubbles.BubbleLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (com.syvedex.uikit.views.ABTextView) bindings[14]
        , (com.syvedex.uikit.views.ABTextView) bindings[9]
        , (View) bindings[4]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.RadioGroup) bindings[16]
        , (com.syvedex.uikit.views.ABTextView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (com.syvedex.uikit.views.ABTextView) bindings[10]
        , (app.databinding.SingleLayoutBinding) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[18]
        , (com.syvedex.uikit.views.ABTextView) bindings[20]
        , (com.syvedex.uikit.views.ABTextView) bindings[21]
        , (com.syvedex.uikit.views.ABTextView) bindings[17]
        );
        this.reactionsHolder = (app.databinding.SingleLayoutBinding) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that its slot is filled.
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Must come before invalidateAll(), which calls reactionsHolder.invalidateAll(), so the included binding has to be
        // in place by then.
        setContainedBinding(reactionsHolder);
        // Lets DataBindingUtil.getBinding(root) return this instance for the root view.
        root.setTag(com.syvedex.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding gets the same call, so both are marked before requestRebind() runs.
        reactionsHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so anyone waiting on this binding also
        // waits for the reactions holder.
        if (reactionsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout binds no variables of its own, so
        // clearing the flags and flushing the child is all there is.
        executeBindingsOn(reactionsHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
