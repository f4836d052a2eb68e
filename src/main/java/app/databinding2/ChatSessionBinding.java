/*
 * Binds the chat session screen: a FrameLayout root with 23 id-tagged views, no included layouts
 * and no variables. The public constructor has mapBindings fill a 24-slot array, with slot 0 as
 * the root and slots 1 to 23 set by the id table. The private constructor casts each slot to its
 * view type and passes them to ChatFragmentBinding in that superclass's parameter order, which is
 * not slot order. The dirty flag is the only state: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvedex.R;
import com.syvedex.groups.views.ChatUrlPreviewView;
import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABProgressView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.ui.ChatEndedView;
import com.syvedex.uikit.views.ui.UserMessageTypeView;

public class ChatSessionBinding extends ChatFragmentBinding {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the bindings array; the size 24 passed below is one more than
    // the largest slot, 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.session_timer_layout, 1);
    sViewsWithIds.put(R.id.session_icon, 2);
    sViewsWithIds.put(R.id.session_status, 3);
    sViewsWithIds.put(R.id.session_timer, 4);
    sViewsWithIds.put(R.id.pinned_msg_container, 5);
    sViewsWithIds.put(R.id.pinned_msg_tv, 6);
    sViewsWithIds.put(R.id.pinned_msg_text_tv, 7);
    sViewsWithIds.put(R.id.cross_icon, 8);
    sViewsWithIds.put(R.id.progress_view, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.container, 11);
    sViewsWithIds.put(R.id.bottom_container, 12);
    sViewsWithIds.put(R.id.reply_container, 13);
    sViewsWithIds.put(R.id.reply_name, 14);
    sViewsWithIds.put(R.id.replying_msg_tv, 15);
    sViewsWithIds.put(R.id.reply_image, 16);
    sViewsWithIds.put(R.id.cross_icon_reply, 17);
    sViewsWithIds.put(R.id.url_preview_container, 18);
    sViewsWithIds.put(R.id.url_preview_view, 19);
    sViewsWithIds.put(R.id.message_type_container, 20);
    sViewsWithIds.put(R.id.chat_ended_view, 21);
    sViewsWithIds.put(R.id.new_messages, 22);
    sViewsWithIds.put(R.id.progress_view_center, 23);
  }

  // views
  private final FrameLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  public ChatSessionBinding(DataBindingComponent bindingComponent, View root) {
    // sIncludes is null, so mapBindings looks for no included layouts while it fills the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ChatSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no fields are observed. Arguments follow the superclass
    // order, not slot order: the first view is slot 12, bottom_container, and the last is slot 19,
    // url_preview_view.
    super(bindingComponent, root, 0, (LinearLayout) bindings[12], (ChatEndedView) bindings[21], (FragmentContainerView) bindings[11], (ImageView) bindings[8], (ImageButton) bindings[17], (UserMessageTypeView) bindings[20], (ABTextView) bindings[22], (LinearLayout) bindings[5], (ABTextView) bindings[7], (ABTextView) bindings[6], (ABProgressView) bindings[9], (ABProgressView) bindings[23], (RecyclerView) bindings[10], (LinearLayout) bindings[13], (RoundedImageView) bindings[16], (ABTextView) bindings[14], (ABTextView) bindings[15], (ImageView) bindings[2], (ABTextView) bindings[3], (ABTextView) bindings[4], (LinearLayout) bindings[1], (LinearLayout) bindings[18], (ChatUrlPreviewView) bindings[19]);
    this.rootLayout = (FrameLayout) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find the root, so the view's
    // plain tag is free again.
    this.rootLayout.setTag(null);
    // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return it
    // later.
    root.setTag(R.id.dataBinding, this);
    // This is called last, after every view is assigned, so the first scheduled rebind sees a
    // fully built object.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The layout has no binding expressions, so clearing the flag is all the work a rebind does.
    synchronized(this) {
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
        // Bit 0x1 is the only flag this class sets. requestRebind() runs after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells the caller that this layout declares no such variable; every id is
    // refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never marks this binding dirty.
    return false;
  }
}
