/*
 * Sendbird connection handler for a group chat screen. It logs each reconnect phase under the
 * sendbird tag when the fragment has a context. It reports reconnect start and success to
 * AppConfig. After a successful reconnect, the chat list's scroll position decides which fetches
 * run on the fragment's message collection.
 */
package app.groups.ui2

import app.analytics.LogUtils
import app.chunk.AppConfig
import com.sendbird.android.SendBird

class SendbirdReconnectHandler(private val fragment: GroupChatFragment) : SendBird.ConnectionHandler {
    override fun onReconnectStarted() {
        fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "onReconnectStarted()") }
        AppConfig.getInstance().onReconnectStarted()
    }

    override fun onReconnectFailed() {
        fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "onReconnectFailed()") }
    }

    override fun onReconnectSucceeded() {
        fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "onReconnectSucceeded()") }
        AppConfig.getInstance().onReconnectSucceeded()

        fragment.messageCollection?.let { messageCollection ->
            if ((fragment.layoutManager?.findFirstVisibleItemPosition()
                    ?: 0) <= 0
            ) {
                messageCollection.fetchAllNextMessages(null)
                fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "fetch next") }
            }

            // With 20 items, this runs only when item 19 is completely visible. With no layout
            // manager it is skipped.
            if (fragment.layoutManager?.let {
                    it.findLastCompletelyVisibleItemPosition() == (fragment.chatAdapter?.itemCount ?: 0) - 1
                } == true
            ) {
                fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "fetch previous") }
                messageCollection.fetchMessages(1, null)
            }
        }
    }
}
