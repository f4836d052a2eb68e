/*
 * Binds a list of inspiration images to InspirationViewHolder rows; the adapter holds no state
 * beyond the list passed in, which it edits in place.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PreviewImageBinding
import app.viewholder.InspirationViewHolder
import com.syvedex.R
import com.syvedex.assignment.data.Images

/** The assignment's inspiration pictures (item_chart); a tap opens the picture full screen. */
class FaceChartAdapter(private val items: ArrayList<Images>) : RecyclerView.Adapter<InspirationViewHolder>() {

    /**
     * Clears and refills the caller's list in place, so the reference passed to the constructor
     * sees the new images too; every row is redrawn.
     */
    fun updateItems(list: List<Images>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspirationViewHolder {
        val binding = DataBindingUtil.inflate<PreviewImageBinding>(
            LayoutInflater.from(parent.context), R.layout.item_chart, parent, false
        )
        return InspirationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InspirationViewHolder, position: Int) = holder.bind(items[position])
}
