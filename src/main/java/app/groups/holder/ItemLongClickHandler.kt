package app.groups.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.groups.ui.MessageListAdapter
import com.sendbird.android.UserMessage

/**
 * A long press on a user message row of the live chat room, reported with the adapter position
 * the row had when it was bound. Returning true consumes the press.
 */
class ItemLongClickHandler(
    private val holder: RecyclerView.ViewHolder,
    private val listener: MessageListAdapter.ItemLongClickListener,
    private val message: UserMessage,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        listener.onItemLongClick(message, position)
        return true
    }
}
