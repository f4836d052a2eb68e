package app.groups.ui2

import com.sendbird.android.SendBirdException
import com.sendbird.android.o2_2
import app.analytics.LogUtils

class ChannelUpdateListener(
    private val fragment: GroupChatFragment,
) : o2_2.j_2 {

    override fun a(channel: o2_2?, e: SendBirdException?) {
        // A failed update is dropped without logging; successes are logged only while a context is
        // attached.
        if (e != null) {
            return
        }
        fragment.context?.let {
            LogUtils.logWithTag(it, "Sendbird", "channel got Updated")
        }
    }
}
