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
    private val currentUserId: String?,
    messageSharerEnabled: Boolean,
    callBack: ((GroupChatResponse.ChatItem) -> Unit)?,
) : GroupChatViewHolder(binding) {

    init {
        setSharingAllowed(messageSharerEnabled)
        setMessageSharingCallBack(callBack)
    }

    fun bind(
        obj: GroupChatResponse.ChatItem,
        isLast: Boolean,
        isFirst: Boolean,
        listener: GroupChatListener,
        position: Int,
        courseState: String
    ) {
        setCurrentUserId(currentUserId)
        bind(obj, isFirst, isLast, listener)
        binding.bind(obj, position, courseState)
        binding.setListeners(listener)
    }
}
