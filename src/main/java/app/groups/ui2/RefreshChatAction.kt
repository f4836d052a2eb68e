/*
 * No-argument action that only re-enables the live toggle on GroupChatFragment.
 */
package app.groups.ui2

class RefreshChatAction(val fragment: GroupChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.enableLiveToggle()
    }
}
