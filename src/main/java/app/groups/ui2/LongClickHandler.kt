package app.groups.ui2

import app.groups.ui.MessageListAdapter
import com.sendbird.android.UserMessage

/**
 * Long press on a chat room text row. The row's own menu (reply, copy, delete) opens through the
 * item click listener, so nothing more happens here.
 */
class LongClickHandler : MessageListAdapter.ItemLongClickListener {
    override fun onItemLongClick(message: UserMessage, position: Int) {
    }
}
