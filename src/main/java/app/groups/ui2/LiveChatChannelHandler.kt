/*
 * Receives SendBird channel events and forwards to the fragment only those whose channel url
 * matches its getChannelUrl; events for other channels are ignored. Channel and metadata changes
 * are logged through LogUtils, replace the fragment's channel object and refresh its user UI.
 * Receipt updates redraw the chat list, typing updates pass on the typing members, and joins or
 * leaves refresh the live member display.
 */
package app.groups.ui2

import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.User

import app.analytics.LogUtils

class LiveChatChannelHandler(
    private val liveViewShowFragment: GroupChatFragment
): SendBird.ChannelHandler() {

    override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
    }

    override fun onChannelChanged(channel: BaseChannel?) {
        if (channel?.url == liveViewShowFragment.getChannelUrl()) {
            liveViewShowFragment.context?.let {
                LogUtils.log(it, "LiveChat", "onChannelChanged")
            }
            liveViewShowFragment.context?.let {
                LogUtils.log(it, "channelMeta", channel?.data ?: "")
            }
            // The cast assumes a group channel. The field is set before updateUiForUsers, so that
            // call runs after the fragment holds the updated object.
            liveViewShowFragment.channel = channel as GroupChannel
            liveViewShowFragment.updateUiForUsers()
        }
    }

    override fun onDeliveryReceiptUpdated(channel: GroupChannel) {
        if (channel.url == liveViewShowFragment.getChannelUrl()) {
            // The event carries no message position, so the whole list is rebound.
            liveViewShowFragment.chatAdapter?.notifyDataSetChanged()
        }
    }

    override fun onMetaDataUpdated(channel: BaseChannel?, metaData: Map<String, String>?) {
        if (channel?.url == liveViewShowFragment.getChannelUrl()) {
            liveViewShowFragment.context?.let {
                LogUtils.log(it, "LiveChat", "onMetaDataUpdated")
            }
            liveViewShowFragment.context?.let {
                LogUtils.log(it, "channelMeta", channel?.data ?: "")
            }
            liveViewShowFragment.channel = channel as GroupChannel
            liveViewShowFragment.updateUiForUsers()
        }
    }

    override fun onReadReceiptUpdated(channel: GroupChannel) {
        if (channel.url == liveViewShowFragment.getChannelUrl()) {
            liveViewShowFragment.chatAdapter?.notifyDataSetChanged()
        }
    }

    override fun onTypingStatusUpdated(channel: GroupChannel) {
        if (channel.url == liveViewShowFragment.getChannelUrl()) {
            val senderList = channel.typingMembers
            liveViewShowFragment.showTypingIndicator(senderList)
        }
    }

    override fun onUserJoined(channel: GroupChannel?, user: User?) {
        // The explicit null check lets showLiveMembers receive a non-null channel. A null channel
        // is dropped even when the fragment's url is also null.
        if (channel?.url == liveViewShowFragment.getChannelUrl() && channel != null) {
            liveViewShowFragment.showLiveMembers(channel)
        }
    }

    override fun onUserLeft(channel: GroupChannel?, user: User?) {
        if (channel?.url == liveViewShowFragment.getChannelUrl() && channel != null) {
            liveViewShowFragment.showLiveMembers(channel)
        }
    }
}
