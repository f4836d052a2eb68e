/*
 * Logs a tagged message when a Sendbird group channel update succeeds and the fragment still has a
 * context; an update that reports an error is dropped without logging.
 */
package app.groups.ui2

import com.sendbird.android.SendBirdException
import com.sendbird.android.GroupChannel
import app.analytics.LogUtils

class ChannelUpdateListener(
    private val fragment: GroupChatFragment,
) : GroupChannel.GroupChannelUpdateHandler {

    override fun onResult(channel: GroupChannel?, e: SendBirdException?) {
        if (e != null) {
            return
        }
        fragment.context?.let {
            LogUtils.logWithTag(it, "Sendbird", "channel got Updated")
        }
    }
}
