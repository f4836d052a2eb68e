package app.groups.ui2

/**
 * Click listener for the chat room toggle switch. Refetches channel metadata,
 * sets the toggle to checked, tracks the click event with analytics, and
 * enables live toggle mode.
 */
internal class ChatRoomToggleAction2(
    private val chatFragment: GroupChatFragment,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Metadata is refetched before the switch is forced on. The event value is always "true".
        chatFragment.fetchChannelMetaData(enabled)
        chatFragment.binding?.switchToggle?.isChecked = true
        chatFragment.eventTracker.trackEventOptional(
            "CLICKED ON CHAT ROOM TOGGLE",
            type = "true",
        )
        chatFragment.enableLiveToggle()
    }
}
