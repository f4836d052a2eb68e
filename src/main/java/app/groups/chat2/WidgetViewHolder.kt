package app.groups.chat2

import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding2.ItemWidgetBinding
import app.dialog.loadUrl
import com.syvedex.groups.data.WidgetsResponse

/**
 * One admin widget (poll, exam, showcase, ...) in the create-widget list: icon and title, the
 * whole row reporting its widget to onItemClick.
 */
class WidgetViewHolder(private val binding: ItemWidgetBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: WidgetsResponse.Widget, onItemClick: (WidgetsResponse.Widget) -> Unit) {
        binding.title.text = item.title
        binding.image.hide() // the row's layout is shared with the featured showcases, whose photo this is
        if (item.icon.isNullOrEmpty()) {
            binding.icon.hide()
        } else {
            binding.icon.show()
            binding.icon.loadUrl(item.icon)
        }
        // An inactive widget is shown dimmed and takes no clicks.
        val active = item.isActive != false
        binding.container.alpha = if (active) 1f else 0.5f
        binding.root.setOnClickListener { if (active) onItemClick(item) }
    }
}
