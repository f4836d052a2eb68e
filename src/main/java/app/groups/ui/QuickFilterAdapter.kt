/*
 * Shows quick-filter chips that toggle when tapped, plus a "Clear All" chip that sits at the end
 * while any filter is selected. The list is shared with the caller and changed in place: init adds
 * or removes the clear chip, and a tap flips isSelected on the item itself before reporting it.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IconTextBinding
import app.groups.chat2.FilterViewHolder
import com.syvedex.groups.data.QuickFilter

class QuickFilterAdapter(
    private val items: MutableList<QuickFilter>,
    private val onSelectedCallBack: (QuickFilter) -> Unit,
    private val onClearFilterClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var currentSelected = -1
    /**
     * Acts as the clear chip; the contains, remove and tap checks compare other items against it
     * with equals.
     */
    private val quickFilter = QuickFilter(null, null, "Clear All", true, false)

    init {
        val selectedFilters = items.filter { it.isSelected }
        // With any filter selected, the clear chip is appended once; with none, it is removed if
        // present. These notify calls run while the adapter is still being constructed.
        if (selectedFilters.size > 0) {
            if (!items.contains(quickFilter)) {
                items.add(quickFilter)
                notifyItemInserted(items.lastIndex)
            }
        } else {
            items.remove(quickFilter)
            notifyItemRemoved(items.lastIndex)
        }
    }

    fun refreshAll() {
        notifyItemRangeChanged(0, items.size - 1)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FilterViewHolder
        viewHolder.bindFilter(items[position], position) { item, _ ->
            if (item == quickFilter) {
                onClearFilterClick()
            } else {
                // Flips the shared item in place and redraws only this row; the clear chip never
                // reaches this branch.
                item!!.isSelected = !item.isSelected
                onSelectedCallBack(item)
                notifyItemChanged(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconTextBinding.inflate(inflater, parent, false)
        return FilterViewHolder(binding)
    }
}
