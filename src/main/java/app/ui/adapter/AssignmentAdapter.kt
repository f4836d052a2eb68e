/*
 * Lists assignments in a RecyclerView and reports a tapped row to onClick, along with the text
 * shown in that row's valueText. Rows are replaced or extended through updateItems. Each row's
 * click is matched to its current position only when the tap happens.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AvatarItemBinding
import app.viewholder.AssignmentViewHolder
import com.syvedex.R
import com.syvedex.assignment.data.MyAssignmentsResponse

class AssignmentAdapter(
    private val items: MutableList<MyAssignmentsResponse.AssignmentInfo>,
    private val onClick: (item: MyAssignmentsResponse.AssignmentInfo, watchId: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * With isAppend false the old items are dropped first; otherwise new items follow them, so 10
     * items plus a page of 5 give 15. The whole list is redrawn either way.
     */
    fun updateItems(list: List<MyAssignmentsResponse.AssignmentInfo>, isAppend: Boolean) {
        if (!isAppend)
            items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
    /**
     * This holds only the most recently inflated row, because each onCreateViewHolder call
     * overwrites it.
     */
    lateinit var binding: AvatarItemBinding
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AssignmentViewHolder).let {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_assignment_overview, parent, false
        )
        return AssignmentViewHolder(binding).also {
            // The listener is attached once per created holder and passes the holder rather than a
            // position, so taps stay correct after rows are recycled or moved.
            binding.rootLayout.setOnClickListener { view ->
                onItemClick(it)
            }
        }
    }

    fun onItemClick(holder: AssignmentViewHolder) {
        val position = holder.adapterPosition
        // Taps are ignored while the holder is detached or its adapter position is not yet
        // settled.
        if (position == RecyclerView.NO_POSITION) return
        onClick(items[position], holder.binding.valueText.text.toString())
    }
}
