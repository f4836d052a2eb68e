/*
 * Shows one slot's date in a single view using the pattern "EEE, dd MMMM\nhh:mm a", which puts the
 * day and date on one line and the time on the next.
 */
package app.workshop

import androidx.recyclerview.widget.RecyclerView
import com.syvedex.uikit.data.SlotData
import app.databinding.DateTimeBindingBase
import app.dialog.DateUtils

class SlotViewHolder(private val binding: DateTimeBindingBase) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(slotData: SlotData) {
        binding.apply {
            dateTimeView.setText(
                DateUtils.formatDate(
                    slotData.date,
                    "EEE, dd MMMM\nhh:mm a",
                    false,
                ),
            )
        }
    }
}
