package app.groups.ui2

/**
 * The chat list's swipe callback: the message swiped at a position becomes the pending reply,
 * tracked as a swipe.
 */
internal class ConnectionListener(private val fragment: GroupChatFragment2) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // RecyclerView.NO_POSITION and rows no longer in the list are ignored.
        val items = fragment.adapter?.getItems() ?: return
        if (position in items.indices) {
            fragment.showReplyView(items[position], true)
        }
    }
}
