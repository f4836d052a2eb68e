/*
 * Shows a searchable list of state items in a RecyclerView and reports the tapped item through a
 * lambda. stateList is read-only and never changes. filterList is what gets displayed.
 * StateItemFilter rebuilds filterList from stateList and posts a redraw to the attached
 * RecyclerView, which it captures in onAttachedToRecyclerView.
 */
package app.picker.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NameRow
import com.syvedex.uikit.data.StateItem
import java.util.Locale

class StateItemAdapter(
    val stateList: List<StateItem>,
    private val onClickListener: (StateItem) -> Unit
) : RecyclerView.Adapter<StateItemAdapter.StateItemViewHolder>(), Filterable {
    /**
     * The copy lets filtering replace what is shown without touching stateList.
     */
    var filterList = stateList.toMutableList()
    var recyclerView: RecyclerView? = null
        private set

    private inner class StateItemFilter : Filter() {
        private val filterResults = FilterResults()

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" and is searched for. Only an empty string
            // restores every state.
            val results = if (constraint.toString().isEmpty()) {
                stateList.toMutableList()
            } else {
                // Match on the state name or its ISO code
                stateList.filter {
                    // The query matches if it is a case-insensitive substring of the name or the
                    // ISO code. For example, "ca" matches "California" by name and any item whose
                    // isoCode contains "CA".
                    it.name.lowercase(Locale.getDefault())
                        .contains(constraint.toString().lowercase(Locale.getDefault())) ||
                            it.isoCode.lowercase(Locale.getDefault()).contains(
                                constraint.toString().lowercase(Locale.getDefault())
                            )
                }.toMutableList()
            }

            filterResults.values = results
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The cast works because toMutableList returns an ArrayList.
            filterList = filterResults?.values as ArrayList<StateItem>
            // If no RecyclerView is attached yet, filterList changes without a redraw.
            recyclerView?.post { notifyDataSetChanged() }
        }

    }

    override fun getFilter(): Filter {
        return StateItemFilter()
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun getItemCount(): Int = filterList.size


    override fun onBindViewHolder(holder: StateItemViewHolder, position: Int) {
        holder.bind(filterList[position], onClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateItemViewHolder {
        // The row is inflated with no parent. The container view then takes the tap.
        val binding = NameRow.inflate(LayoutInflater.from(parent.context))
        return StateItemViewHolder(binding)
    }

    class StateItemViewHolder(private val binding: NameRow) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val ITEM_TYPE = 0
        }

        /**
         * Each bind sets a new click listener that captures this row's item, so recycled rows
         * report their current item.
         */
        fun bind(item: StateItem, onClickListener: (StateItem) -> Unit) {

            binding.nameText.text = item.name
            binding.container.setOnClickListener { onClickListener(item) }
        }
    }
}
