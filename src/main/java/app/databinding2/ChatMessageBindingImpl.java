/*
 * Binds a chat-message row that holds one included layout, and takes no variables. mapBindings
 * fills 29 slots from the view tree and puts the included layout's own binding in slot 3. The
 * constructor passes 27 of those slots, that binding among them, to ListItemBinding, and keeps the
 * root, the inner ConstraintLayout and the included binding here. invalidateAll,
 * hasPendingBindings and executeBindings each pass through to the included binding as well, so the
 * row and its included part rebind in the same pass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

public class ChatMessageBindingImpl extends ListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 29 matches the slot count. setIncludes records that the view in slot 1 contains
        // an include of item_reactions_holder, and mapBindings stores that include's binding in
        // slot 3 instead of a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"item_reactions_holder"},
            new int[] {3},
            new int[] { R.layout.item_reactions_holder});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 and 4 through 28, and slots 0, 1 and 3 hold the root, the inner layout
        // and the include, which gives 26 + 3 = 29 slots.
        sViewsWithIds.put(R.id.layout_group_chat_info, 2);
        sViewsWithIds.put(R.id.padding_top_chat, 4);
        sViewsWithIds.put(R.id.chat_parent_container, 5);
        sViewsWithIds.put(R.id.share_left, 6);
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.parent_container, 8);
        sViewsWithIds.put(R.id.name_tv, 9);
        sViewsWithIds.put(R.id.widget_container, 10);
        sViewsWithIds.put(R.id.title_icon, 11);
        sViewsWithIds.put(R.id.title_tv, 12);
        sViewsWithIds.put(R.id.description_tv, 13);
        sViewsWithIds.put(R.id.chat_room_member_container, 14);
        sViewsWithIds.put(R.id.exam_icon, 15);
        sViewsWithIds.put(R.id.text_1, 16);
        sViewsWithIds.put(R.id.text_2, 17);
        sViewsWithIds.put(R.id.text_3, 18);
        sViewsWithIds.put(R.id.time_limit_tv, 19);
        sViewsWithIds.put(R.id.copy_exam, 20);
        sViewsWithIds.put(R.id.widget_cta_container, 21);
        sViewsWithIds.put(R.id.lock_iv, 22);
        sViewsWithIds.put(R.id.widget_cta, 23);
        sViewsWithIds.put(R.id.error_text, 24);
        sViewsWithIds.put(R.id.pinned_iv, 25);
        sViewsWithIds.put(R.id.time_tv, 26);
        sViewsWithIds.put(R.id.helper_text, 27);
        sViewsWithIds.put(R.id.share_right, 28);
    }
    private final android.widget.LinearLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout innerLayout;
    /**
     * -1L sets every bit, so a rebind is reported as pending from creation until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * This is the same object the base class receives from slot 3, and it is kept here so that
     * invalidate, pending and execute calls can reach it.
     */
    private final app.databinding.SingleLayoutBinding rootLayout2Inc;

    public ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot in the base class, but onFieldChange
        // always returns false, so no change there marks this binding dirty.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.syvedex.uikit.views.ABTextView) bindings[20]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (com.syvedex.uikit.views.ABTextView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (com.syvedex.uikit.views.ABTextView) bindings[27]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (com.syvedex.uikit.views.ABTextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (com.syvedex.uikit.views.CircleImageView) bindings[7]
            , (app.databinding.SingleLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (com.syvedex.uikit.views.ABTextView) bindings[16]
            , (com.syvedex.uikit.views.ABTextView) bindings[17]
            , (com.syvedex.uikit.views.ABTextView) bindings[18]
            , (com.syvedex.uikit.views.ABTextView) bindings[19]
            , (com.syvedex.uikit.views.ABTextView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (com.syvedex.uikit.views.ABTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.syvedex.uikit.views.ABTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.rootLayout2Inc = (app.databinding.SingleLayoutBinding) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.innerLayout.setTag(null);
        // Makes this binding the include's containing binding, so rebind requests from the include
        // are routed through this binding.
        setContainedBinding(this.rootLayout2Inc);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 2 sets only bit 1, and because executeBindings clears the whole word, the
            // bit chosen does not change the result.
            mDirtyFlags = 2L;
        }
        // The include is invalidated before requestRebind, so the scheduled pass finds it dirty
        // too.
        rootLayout2Inc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs after the lock is released, because the include keeps its own flags
        // under its own lock.
        if (rootLayout2Inc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this same pass instead of waiting for a separate
        // schedule.
        ViewDataBinding.executeBindingsOn(rootLayout2Inc);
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
