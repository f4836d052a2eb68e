package app.groups.ui2

import com.sendbird.android.AdminMessage

/**
 * Callback for a chat room message at the given position. When the toggle is on
 * and the message is not an [i_2], handles the message after a 300 ms delay.
 */
internal class ToggleCheckedMessageAction(
    private val chatFragment: GroupChatFragment,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        // Negative positions such as RecyclerView.NO_POSITION (-1) are ignored.
        if (it >= 0) {
            // A null msg passes the i_2 check and reaches toggleMessage.
            val msg = chatFragment.chatAdapter?.getNormalMessageAt(it)
            if (msg !is i_2) {
                if (chatFragment.binding?.switchToggle?.isChecked == true) {
                    // msg is read now, not after the 300 ms delay. A null binding counts as
                    // unchecked.
                    chatFragment.binding?.containerLayout?.postDelayed(
                        {
                            chatFragment.adapter?.toggleMessage(msg)
                            chatFragment.enableLiveToggle()
                        },
                        300L,
                    )
                }
            }
        }
    }
}
