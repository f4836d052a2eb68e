package app.groups.ui2

import app.analytics.LogUtils
import app.chunk.AppConfig
import app.paging.MessagePaginationParams
import com.sendbird.android.u5_2

class SendbirdReconnectHandler(private val fragment: GroupChatFragment) : u5_2.j_2 {
    override fun a() {
        fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "onReconnectStarted()") }
        AppConfig.getInstance().onReconnectStarted()
    }

    override fun b() {
        fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "onReconnectFailed()") }
    }

    override fun c() {
        fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "onReconnectSucceeded()") }
        AppConfig.getInstance().onReconnectSucceeded()

        // Recovery needs an existing message collection. Without one, nothing is fetched.
        fragment.messageCollection?.let { messageCollection ->
            if ((fragment.layoutManager?.t1()
                    ?: 0) <= 0
            ) {
                messageCollection.fetchAllNextMessages(SharedCallbacks)
                fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "fetch next") }
            }

            if (fragment.layoutManager?.let {
                    // With no adapter, itemCount counts as 0 and the compared index is -1.
                    it.v1() == (fragment.chatAdapter?.itemCount ?: 0) - 1
                } == true
            ) {
                fragment.context?.let { LogUtils.logWithTag(it, "sendbird", "fetch previous") }
                messageCollection.fetchMessages(1, MessagePaginationParams.DIRECTION_PREVIOUS)
            }
        }
    }
}
