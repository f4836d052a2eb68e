/*
 * Shows a searchable list of plain state names and sends the tapped name to a lambda. The full
 * stateList stays as it is. StateNameFilter rebuilds filterList from it and then posts a redraw to
 * the RecyclerView captured on attach. Rows show filterList by position.
 */
package app.picker.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NameRow
import java.util.Locale

class StateNameAdapter(
    val stateList: List<String>,
    private val onClickListener: (String) -> Unit
) : RecyclerView.Adapter<StateNameAdapter.StateNameViewHolder>(), Filterable {
    var filterList = stateList.toMutableList()
    var recyclerView: RecyclerView? = null
        private set

    private inner class StateNameFilter : Filter() {
        private val filterResults = FilterResults()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // The query is lowercased once here. A null constraint becomes "null", so only an
            // empty query returns the whole list.
            val query = constraint.toString().lowercase(Locale.getDefault())
            val filtered = if (query.isEmpty()) {
                stateList.toMutableList()
            } else {
                stateList.filter {
                    // This is a case-insensitive substring match. For example, "new" keeps "New
                    // York" and "New Jersey".
                    it.lowercase(Locale.getDefault()).contains(query)
                }.toMutableList()
            }

            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The new list replaces filterList. The cast relies on toMutableList returning an
            // ArrayList.
            filterList = filterResults?.values as ArrayList<String>
            // The redraw is posted only when an attached RecyclerView exists.
            recyclerView?.post { notifyDataSetChanged() }
        }

    }

    override fun getFilter(): Filter {
        return StateNameFilter()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = filterList.size


    override fun onBindViewHolder(holder: StateNameViewHolder, position: Int) {
        holder.bind(filterList[position], onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateNameViewHolder {
        val binding = NameRow.inflate(LayoutInflater.from(parent.context))
        return StateNameViewHolder(binding)
    }

    class StateNameViewHolder(private val binding: NameRow) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_TYPE = 0
        }

        /**
         * The lambda receives the displayed string exactly as it appears in stateList.
         */
        fun bind(item: String, onClickListener: (String) -> Unit) {

            binding.nameText.text = item
            binding.container.setOnClickListener { onClickListener(item) }
        }
    }
}
