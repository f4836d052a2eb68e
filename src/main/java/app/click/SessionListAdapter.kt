/*
 * Lists sessions in a RecyclerView where each item is shown as a time header, a progress row or a
 * session card. getItemViewType picks the kind for each item, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills headers with the item's timeHeader and cards with
 * the item plus clubType. Callers page in data with appendItems, patch single rows with
 * updateItem, and find rows by booked occurrence id with indexOfItemId. A tap on a card reports
 * the item at the holder's current position through onPostClick.
 */
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CardItemBinding
import app.databinding2.SingleTextBaseBinding
import app.groups.viewholder.HeaderViewHolder
import app.groups.viewholder.SessionViewHolder
import app.home.holder.ABProgressViewHolder
import com.syvedex.R
import com.syvedex.uikit.views.ABProgressView
import com.syvedex.workshop.data.SessionNewListResponse

class SessionListAdapter(
    private val items: MutableList<SessionNewListResponse.SessionNewItem>,
    private val clubType: String,
    private val onPostClick: (SessionNewListResponse.SessionNewItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun appendItems(itemsNew: List<SessionNewListResponse.SessionNewItem>) {
        // The old size is the first new index. With 10 items and 5 appended, rows 10 to 14 are
        // announced as inserted, so existing rows are not rebound.
        val startIndex = items.size
        items.addAll(itemsNew)
        notifyItemRangeInserted(startIndex, itemsNew.size)
    }

    fun updateItem(position: Int, newItem: SessionNewListResponse.SessionNewItem) {
        items[position] = newItem
        notifyItemChanged(position)
    }

    fun getItem(position: Int): SessionNewListResponse.SessionNewItem {
        return items[position]
    }

    fun indexOfItemId(itemId: String): Int {
        // Returns -1 when no item has that bookedOccurenceId, and the first match if several do.
        return items.indexOfFirst { it.bookedOccurenceId == itemId }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            GROUP_DATA -> createItemHolder(parent)
            TIME_HEADER -> {
                val binding =
                    DataBindingUtil.inflate<SingleTextBaseBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_showcase_header,
                        parent,
                        false
                    )
                HeaderViewHolder(binding)
            }

            LOADING_NEW -> {
                ABProgressViewHolder(ABProgressView(parent.context))
            }
            else -> createItemHolder(parent)
        }
    }

    fun createItemHolder(parent: ViewGroup): SessionViewHolder {
        val binding =
            DataBindingUtil.inflate<CardItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_my_showcase,
                parent,
                false
            )
        val viewHolder = SessionViewHolder(binding)
        // The position is read at tap time, not when the holder is built, because a recycled
        // holder shows different items over its life.
        binding.container.setOnClickListener {
            onPostClick(items[viewHolder.absoluteAdapterPosition])
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header test comes first, so an item with a non-empty timeHeader is a header even
            // if loading is also set.
            items[position].timeHeader.isNotEmpty() -> TIME_HEADER
            items[position].loading -> LOADING_NEW
            else -> GROUP_DATA
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SessionViewHolder -> holder.bindSession(items[position], clubType)
            is HeaderViewHolder -> holder.bindHeader(items[position].timeHeader)
        }
    }

    companion object {
        const val GROUP_DATA = 1
        const val TIME_HEADER = 2
        const val LOADING_NEW = 3

        /** ViewClickDispatcher's entry for a tap on a post: the item now in the holder's slot is reported. */
        @JvmStatic
        fun handlePostClick(adapter: SessionListAdapter, holder: SessionViewHolder, view: View) =
            adapter.onPostClick(adapter.items[holder.absoluteAdapterPosition])
    }
}
