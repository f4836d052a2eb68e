/*
 * Binds one chat message row whose drawing is done by a PollItemView. The sharing flag and
 * callback are handed to the GroupChatViewHolder base once, at construction.
 */
package app.groups.chat2

import app.chat.ui.PollItemView
import app.groups.chat.GroupChatListener
import com.syvedex.groups.data.GroupChatResponse

class ChatItemPresenter(
    private val view: PollItemView,
    private val currentUserId: String,
    sharingAllowed: Boolean,
    sharingCallBack: (GroupChatResponse.ChatItem) -> Unit,
) : GroupChatViewHolder(view) {

    init {
        setSharingAllowed(sharingAllowed)
        setMessageSharingCallBack(sharingCallBack)
    }

    fun bindItem(
        chatItem: GroupChatResponse.ChatItem,
        isLast: Boolean,
        isFirst: Boolean,
        listener: GroupChatListener,
        position: Int
    ) {
        // The user id is set on every bind, before the base class binds the row, and the view
        // binds only after that.
        setCurrentUserId(currentUserId)
        bind(chatItem, isFirst, isLast, listener)

        // The View handles the drawing
        view.bind(chatItem, position)
        view.setListeners(listener)
    }
}
