package app.chat.ui

import android.view.View
import app.dialog.ViewClickCallback
import com.syvedex.groups.data.GroupChatResponse

/** Routes taps on an image chat item to the view's listener. */
class ImageItemTapListener(
    private val owner: ImageChatItemView,
    private val chatItem: GroupChatResponse.ChatItem
) : ViewClickCallback {
    /**
     * A tap reports onChatItemTapped and a long click reports onHeartToggled. Both do nothing
     * while no listener is set.
     */
    override fun onClick(v: View) {
        owner.onChatItemClick?.onChatItemTapped(chatItem)
    }

    override fun onLongClick(v: View) {
        owner.onChatItemClick?.onHeartToggled(chatItem)
    }
}
