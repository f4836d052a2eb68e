/*
 * Shows instructions as InstructionViewHolder rows and routes taps to the caller through onClick;
 * updateItems replaces the whole list (the caller's ArrayList, edited in place) and redraws every
 * row.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InstructionsBaseBinding
import app.viewholder.InstructionViewHolder
import com.syvedex.R
import com.syvedex.assignment.data.Instruction

/** The assignment's instructions (item_instructions); a tap hands the instruction to [onClick]. */
class InstructionsAdapter(
    private val items: ArrayList<Instruction>,
    private val onClick: (Instruction) -> Unit
) : RecyclerView.Adapter<InstructionViewHolder>() {

    fun updateItems(list: List<Instruction>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionViewHolder {
        val binding = DataBindingUtil.inflate<InstructionsBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.item_instructions, parent, false
        )
        return InstructionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InstructionViewHolder, position: Int) {
        val instruction = items[position]
        holder.bind(instruction)
        // The listener is set on every bind and captures this row's instruction, so a recycled
        // view always reports the item it currently shows rather than an earlier one.
        holder.itemView.setOnClickListener { onClick(instruction) }
    }
}
