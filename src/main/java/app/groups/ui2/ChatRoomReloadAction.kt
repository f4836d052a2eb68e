package app.groups.ui2

/**
 * Callback that enables live toggle mode.
 */
internal class ChatRoomReloadAction(
    private val chatFragment: GroupChatFragment,
) : () -> Unit {
    /**
     * Only enables live toggle, with no metadata refetch or analytics event.
     */
    override fun invoke() {
        chatFragment.enableLiveToggle()
    }
}
