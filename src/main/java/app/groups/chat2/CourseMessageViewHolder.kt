package app.groups.chat2

import app.chat.ui.ExamWidgetView
import app.groups.chat.GroupChatListener
import com.syvedex.groups.data.GroupChatResponse

/**
 * An exam (course) widget row of the group chat. Sharing permission and callback are fixed at
 * construction; each bind re-applies the user id, the item and the course state.
 */
class CourseMessageViewHolder(
    private val binding: ExamWidgetView,
    currentUserId: String?,
    messageSharerEnabled: Boolean,
    callBack: ((GroupChatResponse.ChatItem) -> Unit)?,
) : MessageRowViewHolder(binding, currentUserId, messageSharerEnabled, callBack) {

    /** The course state of the bind in progress, for bindRow. */
    private var courseState = ""

    fun bind(
        chatItem: GroupChatResponse.ChatItem,
        isLast: Boolean,
        isFirst: Boolean,
        listener: GroupChatListener,
        position: Int,
        courseState: String
    ) {
        this.courseState = courseState
        bindChatItem(chatItem, isLast, isFirst, listener, position)
    }

    override fun bindRow(chatItem: GroupChatResponse.ChatItem, position: Int, listener: GroupChatListener) {
        binding.bind(chatItem, position, courseState)
        binding.setListeners(listener)
    }
}
