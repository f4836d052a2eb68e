package app.groups.ui2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-reply on the chat room list: a message row swiped sideways becomes the pending reply
 * (as the reply menu item does, but tracked as a swipe), and the row springs back into place.
 */
class ScrollListenerCallback(private val fragment: GroupChatFragment) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        val message = fragment.chatAdapter?.getMessageAt(position)
        // The row is put back at once; only the reply bar shows the swipe's effect.
        fragment.chatAdapter?.notifyItemChanged(position)
        if (message != null) {
            fragment.setReplyMessage(message, true)
        }
    }
}
