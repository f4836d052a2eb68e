/*
 * A no-argument function object that turns the live toggle back on when invoked.
 */
package app.groups.ui2

class RefreshCallback(private val viewRef: GroupChatFragment) : () -> Unit {
    override fun invoke() {
        viewRef.enableLiveToggle()
    }
}
