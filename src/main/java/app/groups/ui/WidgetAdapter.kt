/*
 * Shows widgets as a list, with each row an ItemWidgetBinding wrapped in a WidgetViewHolder, and
 * passes a tapped widget to onItemClick.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemWidgetBinding
import app.groups.chat2.WidgetViewHolder
import com.syvedex.groups.data.WidgetsResponse

class WidgetAdapter(
	private val items: MutableList<WidgetsResponse.Widget>,
	private val onItemClick: (WidgetsResponse.Widget) -> Unit
) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	/**
	 * Holds only the most recently inflated binding, because each onCreateViewHolder call
	 * overwrites it.
	 */
	lateinit var binding: ItemWidgetBinding
	
	override fun getItemCount(): Int {
		return items.size
	}
	
	/**
	 * The hard cast holds because onCreateViewHolder builds nothing but WidgetViewHolder.
	 */
	override fun onBindViewHolder(viewholder: RecyclerView.ViewHolder, position: Int) {
		(viewholder as WidgetViewHolder).bind(items[position], onItemClick)
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): RecyclerView.ViewHolder {
		binding = ItemWidgetBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return WidgetViewHolder(binding)
	}
}
