package app.groups.ui2

/**
 * Callback for the chat item at the given position. After a 300 ms delay,
 * shows the emoji selector for the chat item.
 */
internal class ChatItemLongPressHandler(
    private val chatFragment: GroupChatFragment2,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Negative positions such as RecyclerView.NO_POSITION are ignored.
        if (it >= 0) {
            chatFragment.adapter?.let { adapter ->
                val groupChatResponse = adapter.getItem(it)
                // The item is read before the 300 ms delay. A null item opens nothing.
                chatFragment.binding?.inputContainer?.postDelayed(
                    {
                        groupChatResponse?.let { res ->
                            chatFragment.openEmojiRv(res)
                        }
                    },
                    300L,
                )
            }
        }
    }
}
