/*
 * Binds the group chat screen: mapBindings fills a 27-slot array with the root RelativeLayout at
 * slot 0 and 26 views found by id at slots 1 to 26. The private constructor casts every slot and
 * hands all 27 views to ChatMessageBinding5 in that class's parameter order, which is not slot
 * order. The only state is one dirty flag under this object's lock: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and no data is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.groups.views.ChatUrlPreviewView;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ChatEndedView;
import com.syvedex.uikit.views.ui.UserMessageTypeView;
import com.airbnb.lottie.LottieAnimationView;
import com.tylersuehr.bubbles.BubbleLayout;

public class GroupChatBindingImpl extends ChatMessageBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot the constructor reads; if an id is not found in the layout, its
        // slot stays null and the cast passes null on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.channel_name, 2);
        sViewsWithIds.put(R.id.typing_tv, 3);
        sViewsWithIds.put(R.id.mute_iv, 4);
        sViewsWithIds.put(R.id.view_top_divider, 5);
        sViewsWithIds.put(R.id.typing_member_header, 6);
        sViewsWithIds.put(R.id.togle_the_switch, 7);
        sViewsWithIds.put(R.id.dot_lottieView, 8);
        sViewsWithIds.put(R.id.members_online_containers, 9);
        sViewsWithIds.put(R.id.online_typing_member_tv, 10);
        sViewsWithIds.put(R.id.chat_switch, 11);
        sViewsWithIds.put(R.id.chat_divider_view, 12);
        sViewsWithIds.put(R.id.recycler_group_chat, 13);
        sViewsWithIds.put(R.id.progress_group_chat, 14);
        sViewsWithIds.put(R.id.text_group_chat_new_message, 15);
        sViewsWithIds.put(R.id.bottom_container, 16);
        sViewsWithIds.put(R.id.reply_container, 17);
        sViewsWithIds.put(R.id.reply_name, 18);
        sViewsWithIds.put(R.id.replying_msg_tv, 19);
        sViewsWithIds.put(R.id.reply_image, 20);
        sViewsWithIds.put(R.id.cross_icon_reply, 21);
        sViewsWithIds.put(R.id.preview_container, 22);
        sViewsWithIds.put(R.id.preview_container_view, 23);
        sViewsWithIds.put(R.id.message_typing_container, 24);
        sViewsWithIds.put(R.id.chat_end_view, 25);
        sViewsWithIds.put(R.id.new_message, 26);
    }

    /**
     * The same view as slot 0, which also goes to the superclass; it is kept here so the
     * constructor can clear its tag.
     */
    private final RelativeLayout rootLayout;

    public GroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private GroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ChatMessageBinding5's parameter order, not slot order: slot 0 goes in
        // ninth, and slots 7 and 3 come near the end. Slots 5, 12 and 23 are cast only to View, so
        // any view type is accepted there; any other cast that disagrees with the layout throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[16]
                , (ABTextView) bindings[2]
                , (View) bindings[12]
                , (ChatEndedView) bindings[25]
                , (SwitchCompat) bindings[11]
                , (ImageButton) bindings[21]
                , (LottieAnimationView) bindings[8]
                , (RelativeLayout) bindings[0]
                , (BubbleLayout) bindings[9]
                , (UserMessageTypeView) bindings[24]
                , (ImageView) bindings[4]
                , (ImageView) bindings[26]
                , (ABTextView) bindings[10]
                , (ChatUrlPreviewView) bindings[22]
                , (View) bindings[23]
                , (ABProgressView) bindings[14]
                , (RecyclerView) bindings[13]
                , (LinearLayout) bindings[17]
                , (RoundedImageView) bindings[20]
                , (ABTextView) bindings[18]
                , (ABTextView) bindings[19]
                , (TextView) bindings[15]
                , (ABTextView) bindings[7]
                , (LinearLayout) bindings[6]
                , (ABTextView) bindings[3]
                , (View) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the mapping tag on the root, which is the same view as the root parameter that
        // receives the binding tag next.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set the flag to -1; this call sets it to 1 and
        // requests a rebind.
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
        synchronized (this) {
            // True only until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No data expressions exist, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never mark the binding dirty.
        return false;
    }
}
