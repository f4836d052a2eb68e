/*
 * Shows ShowCaseItem rows in a RecyclerView, with each row bound by a ShowcaseViewHolder over an
 * inflated ItemWidgetBinding. The adapter works on the caller's mutable list directly, so
 * clearItems empties that same list. A tap on a row's container and a call to the companion
 * onItemClick both look up the item at the holder's current absolute position and pass it to
 * onPostClick.
 */
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemWidgetBinding
import app.groups.viewholder.ShowcaseViewHolder
import com.syvedex.groups.data.ShowcaseResponse.ShowCaseItem

class FeaturedShowcaseAdapter(
    private val items: MutableList<ShowCaseItem>,
    private val source:ShowcaseSource,
    private val onPostClick: (ShowCaseItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ShowcaseViewHolder
        // instances.
        val item = holder as ShowcaseViewHolder
        item.bindItem(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWidgetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val holder = ShowcaseViewHolder(binding)
        binding.container.setOnClickListener {
            // The position is read when the tap happens, not when the holder is created, so a
            // recycled holder reports the item it now shows.
            onPostClick(items[holder.absoluteAdapterPosition])
        }
        return holder
    }

    companion object {
        /** ClickDispatcher's entry for a row's tap: the holder's current item goes to onPostClick. */
        @JvmStatic
        fun onItemClick(adapter: FeaturedShowcaseAdapter, holder: ShowcaseViewHolder, view: View) {
            adapter.onPostClick(adapter.items[holder.absoluteAdapterPosition])
        }
    }

}
