/*
 * Callback that refetches channel metadata, unchecks the chat room switch, re-enables the live
 * toggle and logs the click with type false.
 */
package app.groups.ui2


class ChatRoomToggleAction(val fragment: GroupChatFragment, val showProgress: Boolean) : () -> Unit {
    override fun invoke() {

        fragment.fetchChannelMetaData(showProgress)
        fragment.binding?.switchToggle?.isChecked = false
        fragment.enableLiveToggle()
        fragment.eventTracker.trackEventOptional(
            "CLICKED ON CHAT ROOM TOGGLE",
            type = "false"
        )
    }
}
