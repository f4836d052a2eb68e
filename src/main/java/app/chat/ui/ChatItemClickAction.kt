package app.chat.ui

/** Forwards the clicked text to the view's chat item click listener, if one is set. */
class ChatItemClickAction(private val owner: TextChatItemView) : (String) -> Unit {
    override fun invoke(it: String) {
        // With no listener attached, the click is dropped without error.
        owner.onChatItemClick?.onLinkClicked(it)
    }
}
