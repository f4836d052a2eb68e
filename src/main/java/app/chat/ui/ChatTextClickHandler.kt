/*
 * Passes a tapped link to onLinkClicked; ignored while no listener is set.
 */
package app.chat.ui

class ChatTextClickHandler(
    private val parent: PollItemView
) : Function1<String, Unit> {
    override fun invoke(link: String) {
        parent.onChatItemClick?.onLinkClicked(link)
    }
}
