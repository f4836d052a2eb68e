/*
 * Tracks one selected index across the list; rows draw themselves selected when their position
 * equals it, and a tap moves the selection, redraws the two affected rows and reports the reason.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingBinding2
import app.viewholder.ReasonViewHolder
import com.syvedex.R
import com.syvedex.assignment.data.Reason

/**
 * Capsules of ratings or resubmission reasons (item_assignment_rating), one selectable at a time;
 * a tap selects it and hands it to [onSelected].
 */
class ReasonAdapter(
    private val items: ArrayList<Reason>,
    private val onSelected: (Reason) -> Unit
) : RecyclerView.Adapter<ReasonViewHolder>() {

    private var selectedPosition = RecyclerView.NO_POSITION

    fun updateList(list: List<Reason>) {
        items.clear()
        items.addAll(list)
        // A new list clears the selection, since the old index may point at a different reason or
        // past the end; hasSelection then reports false.
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun hasSelection() = selectedPosition in items.indices

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val binding = DataBindingUtil.inflate<RatingBinding2>(
            LayoutInflater.from(parent.context), R.layout.item_assignment_rating, parent, false
        )
        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition)
        holder.itemView.setOnClickListener {
            // Read at click time rather than captured at bind, where it can be stale after moves;
            // NO_POSITION means the row has no current position, so the tap is ignored.
            val at = holder.bindingAdapterPosition
            if (at == RecyclerView.NO_POSITION) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = at
            if (previous in items.indices) notifyItemChanged(previous)
            notifyItemChanged(at)
            onSelected(items[at])
        }
    }
}
