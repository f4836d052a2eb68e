/*
 * Shows workshop syllabus cards through SyllabusViewHolder and reports taps to onItemClick.
 * updateItems replaces the contents and redraws everything, and getItemAt reads one item by
 * position.
 */
package app.workshop.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExpertCardBinding2
import app.workshop.SyllabusViewHolder
import com.syvedex.workshop.data.SyllabusResponse

class SyllabusAdapter(
    val items: MutableList<SyllabusResponse.Workshop>,
    val onItemClick: (SyllabusResponse.Workshop) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItemAt(position: Int): SyllabusResponse.Workshop {
        return items[position]
    }

    fun updateItems(list: List<SyllabusResponse.Workshop>) {
        // Clears first, then copies in list's contents; passing items itself would leave it empty.
        items.clear(); items.addAll(list); notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SyllabusViewHolder).bind(items[position])
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ExpertCardBinding2.inflate(
            layoutInflater,
            parent, false)
        // The holder's callback passes an Int that is looked up in items when the click happens,
        // not when the holder is created, so after updateItems it resolves against the new list.
        return SyllabusViewHolder(binding){
            onItemClick(items[it])
        }
    }
}
