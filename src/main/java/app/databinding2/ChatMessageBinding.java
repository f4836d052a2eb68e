/*
 * Binds the chat message row: mapBindings walks the inflated view tree into a 22-slot array, and
 * the private constructor hands those slots to the superclass and keeps the root, the container
 * and the item_reactions_holder include. setVariable accepts no variables, so the dirty flags only
 * record whether a rebind is pending. invalidateAll marks both this binding and the include as
 * dirty and requests a rebind. executeBindings then clears the flags and runs the include's
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SingleLayoutBinding;
import com.syvedex.R;
import com.syvedex.groups.widget.MessageStatusView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.SquareImageView;

public class ChatMessageBinding extends MessageStatusItemBinding {

    /**
     * Describes the single include: the item_reactions_holder layout sits under the view in slot 1
     * and is bound into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to binding slots. Slots 0, 1 and 3 are absent because the root and container
     * are found without ids and slot 3 is the include.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Non-zero while a rebind is pending. It is read and written under synchronized(this) in the
     * three overridden methods.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout containerLayout;

    /**
     * This is the same object the superclass receives from slot 3, kept here so the overridden
     * methods can reach it.
     */
    private final SingleLayoutBinding statusInclude;

    public ChatMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 22 is the slot count: slot 0 is the root and 21, R.id.share_right, is the highest index
        // assigned.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, includes, viewsWithIds));
    }

    // bindings holds the mapped views, indexed as in viewsWithIds and includes
    private ChatMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view held in that slot, and a mismatch throws
        // ClassCastException. The 1 is the local field count given to ViewDataBinding.
        super(bindingComponent, view, 1, (LinearLayout) bindings[9], (LinearLayout) bindings[5], (ABTextView) bindings[20], (View) bindings[19], (SquareImageView) bindings[12], (View) bindings[2], (RelativeLayout) bindings[8], (MessageStatusView) bindings[18], (ABTextView) bindings[10], (View) bindings[4], (ABTextView) bindings[17], (View) bindings[16], (ImageView) bindings[14], (ImageView) bindings[7], (ProgressBar) bindings[13], (SingleLayoutBinding) bindings[3], (ImageView) bindings[6], (ImageView) bindings[21], (ABTextView) bindings[15], (ImageView) bindings[11]);
        this.statusInclude = (SingleLayoutBinding) bindings[3];
        // -1 sets all 64 bits. invalidateAll() at the end replaces it with 2.
        this.dirtyFlags = -1;
        (this.rootLayout = (LinearLayout) bindings[0]).setTag((Object) null);
        (this.containerLayout = (ConstraintLayout) bindings[1]).setTag((Object) null);
        // Makes this binding the include's container before invalidateAll below, so the include's
        // rebind request is routed through this binding.
        this.setContainedBinding(this.statusInclude);
        // Lets DataBindingUtil.getBinding(view) return this object later.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include runs, so an invalidateAll arriving meanwhile
            // sets them again and is not lost.
            this.dirtyFlags = 0;
        }
        // With no variables, forwarding to the include is the only binding work.
        executeBindingsOn(this.statusInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the include outside it; a pending rebind in
        // either makes this return true.
        if (this.statusInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value means a rebind is pending. Across these bindings the value is 2
            // where super gets a local field count of 1, and 1 where it gets 0.
            this.dirtyFlags = 2;
        }
        // Dirtying the include too keeps hasPendingBindings true until both have run.
        this.statusInclude.invalidateAll();
        // Schedules executeBindings instead of running it on this call.
        this.requestRebind();
    }

    static {
        (includes = new IncludedLayouts(22)).setIncludes(1, new String[]{"item_reactions_holder"}, new int[]{3}, new int[]{R.layout.item_reactions_holder});
        (viewsWithIds = new SparseIntArray()).put(R.id.layout_group_chat_info, 2);
        // Ids fill slots 2 and 4 through 21, around the root (0), the container (1) and the
        // include (3).
        ChatMessageBinding.viewsWithIds.put(R.id.padding_top_chat, 4);
        ChatMessageBinding.viewsWithIds.put(R.id.chat_parent_container, 5);
        ChatMessageBinding.viewsWithIds.put(R.id.share_left, 6);
        ChatMessageBinding.viewsWithIds.put(R.id.profile_image, 7);
        ChatMessageBinding.viewsWithIds.put(R.id.message_container, 8);
        ChatMessageBinding.viewsWithIds.put(R.id.chat_container, 9);
        ChatMessageBinding.viewsWithIds.put(R.id.name_tv, 10);
        ChatMessageBinding.viewsWithIds.put(R.id.user_logo, 11);
        ChatMessageBinding.viewsWithIds.put(R.id.image_view, 12);
        ChatMessageBinding.viewsWithIds.put(R.id.progress, 13);
        ChatMessageBinding.viewsWithIds.put(R.id.pinned_iv, 14);
        ChatMessageBinding.viewsWithIds.put(R.id.time_tv, 15);
        ChatMessageBinding.viewsWithIds.put(R.id.pending_view, 16);
        ChatMessageBinding.viewsWithIds.put(R.id.pending_upload, 17);
        ChatMessageBinding.viewsWithIds.put(R.id.message_status_group_chat, 18);
        ChatMessageBinding.viewsWithIds.put(R.id.highlight, 19);
        ChatMessageBinding.viewsWithIds.put(R.id.helper_text, 20);
        ChatMessageBinding.viewsWithIds.put(R.id.share_right, 21);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are accepted, so every variableId is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
}
