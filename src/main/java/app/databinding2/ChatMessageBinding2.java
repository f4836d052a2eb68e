/*
 * Binds one chat message item. mapBindings fills 19 slots from binding tags, the ids table and one
 * included reactions layout. Every slot except 1 goes to the parent class, and slot 1 is kept
 * here. The layout takes no variables, so a rebind clears its own dirty bit and then runs the
 * reactions binding, which is contained in this one and shares its rebind scheduling.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.SingleLayoutBinding;

import com.syvedex.R;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;

public class ChatMessageBinding2 extends ItemCardBinding2 {

    /**
     * Declares the reactions layout that is included inside slot 1 and fills slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The same object the parent receives as slot 3.
     */
    private final SingleLayoutBinding reactionsLayout;

    public ChatMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: 0 is the root, 1 is the ConstraintLayout holding the include, 3 is the
        // include, and 2 and 4 to 18 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sizes the parent's local field observer array. Slots are passed in the parent's
        // parameter order; slot 1 is left out and kept here as mboundView1.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (ABTextView) bindings[18], (View) bindings[2], (LinearLayout) bindings[0], (ABTextView) bindings[15], (ABTextView) bindings[8], (View) bindings[4], (ImageView) bindings[16], (ImageView) bindings[6], (SingleLayoutBinding) bindings[3], (RoundedImageView) bindings[11], (ABTextView) bindings[14], (ABTextView) bindings[13], (ABTextView) bindings[17], (ImageView) bindings[9], (View) bindings[12]);
        this.reactionsLayout = (SingleLayoutBinding) bindings[3];
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        // footerLayout is a parent field filled by the call above, and its inflation-time tag is
        // cleared like mboundView1's.
        footerLayout.setTag(null);
        // Routes the reactions binding's rebind requests through this binding.
        setContainedBinding(reactionsLayout);
        root.setTag(R.id.dataBinding, this);
        // Called only after reactionsLayout is assigned, since invalidateAll() calls into it.
        invalidateAll();
    }

    // True while this layout or the reactions layout still has unbound changes.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this lock is not held while the include takes its
        // own.
        if (reactionsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this layout and the reactions layout dirty, then schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is bit 1, the bit just above the single local field bit 0.
            mDirtyFlags = 2;
        }
        // The reactions layout is marked too, so a full refresh also reaches the included views.
        reactionsLayout.invalidateAll();
        requestRebind();
    }

    // Clears the dirty flags and runs the reactions layout's bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the reactions layout runs, so an invalidateAll() arriving meanwhile is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(reactionsLayout);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            19);
        // 1 is the parent slot. The include is tagged item_reactions_holder, fills slot 3 and
        // inflates R.layout.item_reactions_holder.
        sIncludes.setIncludes(1,
            new String[] {"item_reactions_holder"},
            new int[] {3},
            new int[] {R.layout.item_reactions_holder});
        // Slot 2 and slots 4 to 18 are filled by finding the view with each id below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_group_chat_info, 2);
        sViewsWithIds.put(R.id.padding_top_chat, 4);
        sViewsWithIds.put(R.id.chat_parent_container, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.chat_container, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.user_logo, 9);
        sViewsWithIds.put(R.id.center_container, 10);
        sViewsWithIds.put(R.id.reply_image, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.reply_name_tv, 13);
        sViewsWithIds.put(R.id.reply_message_tv, 14);
        sViewsWithIds.put(R.id.message_tv, 15);
        sViewsWithIds.put(R.id.pinned_iv, 16);
        sViewsWithIds.put(R.id.time_tv, 17);
        sViewsWithIds.put(R.id.helper_text, 18);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this layout dirty.
        return false;
    }
}
