package extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewUtils {

    /**
     * Adapter position of the first visible row; RecyclerView.NO_POSITION when the list has no
     * linear layout manager or no rows.
     */
    @JvmStatic
    fun firstVisiblePosition(recyclerView: RecyclerView): Int {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return RecyclerView.NO_POSITION
        return manager.findFirstVisibleItemPosition()
    }
}
