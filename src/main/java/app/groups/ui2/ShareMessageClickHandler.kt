package app.groups.ui2

import com.syvedex.groups.data.GroupChatResponse

/**
 * Callback for a message share click. Shares the message via the view model
 * and tracks an analytics event with channel details and message ID.
 */
internal class ShareMessageClickHandler(
    private val groupChatFragment: GroupChatFragment2,
    private val source: String,
) : (GroupChatResponse.ChatItem) -> Unit {
    override fun invoke(it: GroupChatResponse.ChatItem) {
        // The share happens before tracking, so it still runs if building the event fails.
        groupChatFragment.groupViewModel.shareMessage(it, source)
        val map = hashMapOf<String, String>()
        map["channelName"] =
            groupChatFragment.groupViewModel.currentGroupItem?.channelName
                ?: ""
        map["channelUrl"] =
            groupChatFragment.groupViewModel.currentGroupItem?.channelUrl
                ?: ""
        map["messageId"] = it._id ?: ""
        // Analytics uses the companion GroupChatFragment2.getSource(), not this handler's source
        // parameter.
        map["source"] = GroupChatFragment2.getSource()
        groupChatFragment.eventTracker.logEvent(
            "CLICK ON MESSAGE SHARING",
            map,
        )
    }
}
