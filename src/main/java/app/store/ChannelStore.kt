package app.store

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-reply on a chat list: a row swiped to the right hands its adapter position to
 * [onSwiped] and springs back into place.
 */
object ChannelStore {
    fun attach(recyclerView: RecyclerView, onSwiped: (Int) -> Unit) {
        ItemTouchHelper(SwipeBackCallback({ recyclerView.adapter }, onSwiped)).attachToRecyclerView(recyclerView)
    }
}

/**
 * A row swiped to the right springs back into place (the adapter [adapter] gives rebinds it) and
 * its adapter position goes to [swiped]; rows are not moved.
 */
open class SwipeBackCallback(
    private val adapter: () -> RecyclerView.Adapter<*>?,
    private val swiped: (Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        adapter()?.notifyItemChanged(position)
        swiped(position)
    }
}
