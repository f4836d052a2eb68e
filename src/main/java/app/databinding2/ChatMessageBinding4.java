/*
 * Binds a message row layout with no variables and one included layout, handing its views to the
 * superclass. The static tables map ids and the include into a 20-slot array that mapBindings
 * fills. The constructor unpacks that array, keeps the two root-level views and the included
 * binding, and links the child before the first invalidateAll. Afterwards every refresh, pending
 * check and invalidation also reaches reactionsHolder.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvedex.R;

public class ChatMessageBinding4 extends ChatMessageBinding3  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots, 0 to 19. Slot 0 is the outer LinearLayout, slot 1 the
        // ConstraintLayout, slot 3 the included binding, and the other slots come from
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // item_reactions_holder is nested in the slot-1 view and its binding goes to slot 3. That
        // is why sViewsWithIds skips 3 and runs 2, then 4 to 19.
        sIncludes.setIncludes(1,
            new String[] {"item_reactions_holder"},
            new int[] {3},
            new int[] {R.layout.item_reactions_holder});
        // For example, R.id.share_right maps to 19, and the constructor casts bindings[19] to
        // ImageView as the superclass's fifteenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_group_chat_info, 2);
        sViewsWithIds.put(R.id.padding_top_chat, 4);
        sViewsWithIds.put(R.id.chat_parent_container, 5);
        sViewsWithIds.put(R.id.share_left, 6);
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.message_layout, 8);
        sViewsWithIds.put(R.id.chat_container, 9);
        sViewsWithIds.put(R.id.name_tv, 10);
        sViewsWithIds.put(R.id.user_logo, 11);
        sViewsWithIds.put(R.id.url_preview_container, 12);
        sViewsWithIds.put(R.id.des_tv, 13);
        sViewsWithIds.put(R.id.pinned_iv, 14);
        sViewsWithIds.put(R.id.time_tv, 15);
        sViewsWithIds.put(R.id.message_status_group_chat, 16);
        sViewsWithIds.put(R.id.highlight, 17);
        sViewsWithIds.put(R.id.helper_text, 18);
        sViewsWithIds.put(R.id.share_right, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    private final app.databinding.SingleLayoutBinding reactionsHolder;

    public ChatMessageBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 20-slot array, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ChatMessageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which is why invalidateAll() sets 0x2 rather than 0x1. Slot 3 is cast
        // to a binding type, not a View, because it is the include slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.syvedex.uikit.views.ABTextView) bindings[13]
            , (com.syvedex.uikit.views.ABTextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.syvedex.groups.widget.MessageStatusView) bindings[16]
            , (com.syvedex.uikit.views.ABTextView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (app.databinding.SingleLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (com.syvedex.uikit.views.ABTextView) bindings[15]
            , (com.syvedex.groups.views.ChatUrlPreviewView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        // This is the same object the superclass received as its thirteenth view argument.
        this.reactionsHolder = (app.databinding.SingleLayoutBinding) bindings[3];
        // Slot 0 is the view that mapBindings found at root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view sits in the array. Slot 1 below gets the same treatment.
        this.mboundView0.setTag(null);
        // Slot 1 is kept because it is the parent that the included layout was nested in.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links reactionsHolder to this binding. It must follow super, which assigns
        // reactionsHolder, and precede invalidateAll(), which calls reactionsHolder.invalidateAll().
        setContainedBinding(reactionsHolder);
        // Lets this binding be found again from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones field initializer with 0x2, invalidates reactionsHolder and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no variables, nothing is written to any view. Only the flags are reset.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Clearing only this binding's flags is not enough; the included binding is passed on
        // through executeBindingsOn() as well.
        executeBindingsOn(reactionsHolder);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, so a change pending in the reactions binding makes
        // this binding report pending as well.
        if (reactionsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the one local field, so the full-refresh bit is 0x2. The child
                // gets its own invalidateAll() before requestRebind() runs.
                mDirtyFlags = 0x2L;
        }
        reactionsHolder.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables are declared, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is watched, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
