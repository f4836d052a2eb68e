/*
 * Binds one group chat row drawn by a ChatWidgetView. Sharing settings go to the
 * GroupChatViewHolder base at construction. Each bindItem call runs the base bind with the current
 * user, then passes the group item and course flags to the view.
 */
package app.groups.chat2

import app.chat.ui.ChatWidgetView
import app.groups.chat.GroupChatListener
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.data.GroupResponse

class GroupChatPresenter(
    private val view: ChatWidgetView,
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
        item: GroupResponse.GroupItem?,
        listener: GroupChatListener,
        position: Int,
        showUnreadIndicator: Boolean,
        isScheduled: Boolean,
        isComplete: Boolean,
        isCourseExpired: Boolean,
        courseState: String
    ) {
        // The user id is set again on every bind, before the base class binds the shared chat
        // state.
        setCurrentUserId(currentUserId)
        bind(chatItem, isFirst, isLast, listener)

        // Bind view logic
        view.bindItem(chatItem, item, position, showUnreadIndicator, isComplete, isScheduled, isCourseExpired, courseState)
        view.setListeners(listener)
    }
}
