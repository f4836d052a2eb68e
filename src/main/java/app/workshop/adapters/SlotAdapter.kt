/*
 * Shows time slots and keeps one highlighted selection. A tap reports the slot's position to
 * reserveSlotClickCallBack, stores it as selected and redraws every row, so the old row loses the
 * selected background and the new one gains it. onCreateViewHolder keeps each row's binding in its
 * root view's tag, and onBindViewHolder reads it back from there.
 */
package app.workshop.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateTimeBindingBase
import app.workshop.SlotViewHolder
import com.syvedex.R
import com.syvedex.uikit.data.SlotData

class SlotAdapter( private val items:MutableList<SlotData>,
    private val reserveSlotClickCallBack:(Int)->Unit,
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * -1 means no slot is chosen, so every row starts unselected; updateSlots leaves it unchanged.
     */
    private var selected = -1
    /**
     * Holds the binding of the most recently created row; onBindViewHolder uses its own local
     * binding read from the row's tag instead.
     */
    lateinit var binding:DateTimeBindingBase
    /**
     * Example: with slot 2 selected, tapping slot 4 calls the callback with 4, sets selected to 4
     * and redraws, so row 2 turns unselected and row 4 selected.
     */
    private fun onSlotClicked(position: Int, view: View) {
        reserveSlotClickCallBack(position)
        selected = position
        notifyDataSetChanged()

    }
    fun updateSlots(list: List<SlotData>) {
        items.clear(); items.addAll(list); notifyDataSetChanged()
    }
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val binder = holder as SlotViewHolder
        val binding = holder.itemView.tag as DateTimeBindingBase
        // Keeps RecyclerView from reusing this holder for another position.
        binder.setIsRecyclable(false)
        val isLocked = selected==position
        if (isLocked){
            binding.container.background =
                androidx.core.content.ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_slot_selected
                )
        }else{
            binding.container.background =
                androidx.core.content.ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.bg_slot_unselected
                )
        }
       // The listener captures the bind-time position; every click redraws all rows, which rebinds
       // these listeners.
       binding.container.setOnClickListener {
            onSlotClicked(position, it)

        }
        binder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = DateTimeBindingBase.inflate(
            layoutInflater, parent, false)
        binding.root.tag = binding
        return SlotViewHolder(binding)
    }

}
