package app.groups.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.groups.chat2.GroupChatViewHolder
import com.syvedex.R
import com.sendbird.android.BaseMessage

/**
 * Another member's text message in the live chat room: avatar, nickname, text, time, an edited
 * mark and a link preview. MessageListAdapter fills the views itself; the holder only finds them.
 */
class GroupUserViewHolder(itemView: View) : GroupChatViewHolder(itemView) {
    @JvmField val profileImage: ImageView = itemView.findViewById(R.id.image_group_chat_profile)
    @JvmField val nicknameText: TextView = itemView.findViewById(R.id.text_group_chat_nickname)
    @JvmField val messageText: TextView = itemView.findViewById(R.id.text_group_chat_message)
    @JvmField val editedText: TextView = itemView.findViewById(R.id.text_group_chat_edited)
    @JvmField val timeText: TextView = itemView.findViewById(R.id.text_group_chat_time)
    @JvmField val urlPreviewContainer: LinearLayout = itemView.findViewById(R.id.url_preview_container)
    @JvmField val urlPreviewSiteNameText: TextView = itemView.findViewById(R.id.text_url_preview_site_name)
    @JvmField val urlPreviewTitleText: TextView = itemView.findViewById(R.id.text_url_preview_title)
    @JvmField val urlPreviewDescriptionText: TextView = itemView.findViewById(R.id.text_url_preview_description)
    @JvmField val urlPreviewMainImage: ImageView = itemView.findViewById(R.id.image_url_preview_main)

    /** Shows the day above the message when it starts a new day. */
    fun bindDate(message: BaseMessage, isNewDay: Boolean) = showDate(message, isNewDay)
}
