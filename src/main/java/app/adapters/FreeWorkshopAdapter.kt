/*
 * Shows a list of free-workshop offerings as call-to-action rows in a RecyclerView, with one
 * FreeWorkshopViewHolder per item. Each click goes back through the callback given to the
 * constructor. updateItems replaces the whole list and redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CtaButtonBinding
import app.onboard.ui.FreeWorkshopViewHolder
import com.syvedex.onboard.data.Offering

class FreeWorkshopAdapter(
        private val items: MutableList<Offering.FreeWorkshop>,
        private val onClickCallback: (Offering.FreeWorkshop?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: CtaButtonBinding

    /**
     * Clears the adapter's list and refills it from the given list, so later changes to the
     * caller's list are not seen. notifyDataSetChanged then rebinds all rows.
     */
    fun updateItems(list: List<Offering.FreeWorkshop>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = CtaButtonBinding.inflate(inflater, parent, false)
        return FreeWorkshopViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FreeWorkshopViewHolder
        // isStatic is true only when the list holds exactly one workshop.
        viewHolder.bind(
                freeWorkshop = items[position],
                onClickCallback = onClickCallback,
                isStatic = itemCount == 1
        )
    }
}
