/*
 * Handles the chat connection result for LiveChatActivity. On error it closes the activity and
 * shows a connection toast; otherwise it opens GroupChatFragment for the activity's channel.
 */
package app.listeners2

import android.os.Bundle
import app.analytics.showToast
import app.groups.ui2.GroupChatFragment
import com.syvedex.R
import com.syvedex.groups.ui.LiveChatActivity
import com.sendbird.android.SendBirdException
import com.sendbird.android.SendBird
import com.sendbird.android.User

class LiveChatChannelCallback(private val activity: LiveChatActivity) : SendBird.ConnectHandler {
    override fun onConnected(sender: User?, e: SendBirdException?) {
        if (e != null) {
            activity.finish()
            activity.showToast(
                activity.getString(R.string.please_check_your_internet_connection)
            )
            return
        }
        val channelUrl = activity.channelUrl
        val channelCoverUrl = activity.channelCoverUrl
        val chatItem = activity.chatItem
        val fragment = GroupChatFragment()
        // Passes the activity's channel URL, cover URL and chat item as fragment arguments under
        // these keys.
        fragment.arguments = Bundle().apply {
            putString("channelUrl", channelUrl)
            putString("channelCoverUrl", channelCoverUrl)
            putParcelable("chatItem", chatItem)
        }
        // commitAllowingStateLoss avoids an exception if the activity has already saved its state.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()

    }
}
