package app.store

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-reply on a chat list: a row swiped to the right hands its adapter position to
 * [onSwiped] and springs back into place.
 */
object ChannelStore {
    fun attach(recyclerView: RecyclerView, onSwiped: (Int) -> Unit) {
        val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.bindingAdapterPosition
                recyclerView.adapter?.notifyItemChanged(position)
                onSwiped(position)
            }
        }
        ItemTouchHelper(callback).attachToRecyclerView(recyclerView)
    }
}
