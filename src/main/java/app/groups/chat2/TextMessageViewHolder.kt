package app.groups.chat2

import android.view.View
import android.widget.TextView
import com.syvedex.R
import com.sendbird.android.AdminMessage

/** An admin (system) message of the live chat room: its text, and the day when a new day starts. */
class TextMessageViewHolder(itemView: View) : GroupChatViewHolder(itemView) {
    private val messageText: TextView = itemView.findViewById(R.id.text_group_chat_message)

    fun bind(message: AdminMessage, isNewDay: Boolean) {
        messageText.text = message.message
        showDate(message, isNewDay)
    }
}
