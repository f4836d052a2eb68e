package app.groups.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.groups.chat.GroupChatListener
import com.sendbird.android.UserMessage

/** A tap on a user message row of the live chat room, reported to the chat listener. */
class ItemClickHandler(
    private val holder: RecyclerView.ViewHolder,
    private val listener: GroupChatListener,
    private val message: UserMessage
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onUserMessageClicked(message)
    }
}
