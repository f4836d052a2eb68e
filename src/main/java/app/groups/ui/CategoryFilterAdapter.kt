/*
 * Shows AdminFilter categories as rows, of which at most one is "tabbed" and drawn in a different
 * background colour. A tap reported by the holder's bind callback redraws the old and new tabbed
 * rows and then passes the category and its position to onItemClick. reset clears every selection
 * flag on the categories and their nested options, and clears the tab. The shared binding field is
 * written in onCreateViewHolder and read in onBindViewHolder for a context, so it depends on a
 * holder having been created first.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBaseBinding
import app.dialog.DimensionUtils
import app.groups.chat2.AdminFilterViewHolder
import com.syvedex.R
import com.syvedex.groups.data.AdminFilter

class CategoryFilterAdapter(
	private val items: List<AdminFilter>,
	private val onItemClick: (AdminFilter, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Position of the highlighted category; -1 means none, as after reset.
	 */
	var currentTabbed = -1
	/**
	 * Binding of the most recently created holder; onBindViewHolder uses only its root context to
	 * look up colours.
	 */
	lateinit var binding: CategoryItemBaseBinding

	/**
	 * Clear All: every category and every option in it unselected, and no category tabbed.
	 */
	fun reset() {
		items.forEach { filter ->
			filter.isSelected = false
			// Options sit two levels down; a null subCategories or options list is simply skipped.
			filter.subCategories?.forEach { sub -> sub.options?.forEach { it.isSelected = false } }
		}
		currentTabbed = -1
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int = items.size
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val optionHolder = holder as AdminFilterViewHolder
		// The old row is notified before currentTabbed changes so it is redrawn unhighlighted. For
		// example, with 2 tabbed and a tap on 5, rows 2 and 5 rebind and currentTabbed becomes 5.
		optionHolder.bind(items[position], position) { category, pos ->
			notifyItemChanged(currentTabbed)
			currentTabbed = pos
			notifyItemChanged(currentTabbed)
			onItemClick.invoke(category, pos)

		}
		// Highlight the currently tabbed category.
		if (currentTabbed == position) {
			optionHolder.binding.itemLayout.setBackgroundColor(
				DimensionUtils.getColor(
					binding.root.context,
					R.color.black_russian
				)
			)
		} else {
			optionHolder.binding.itemLayout.setBackgroundColor(
				DimensionUtils.getColor(
					binding.root.context,
					R.color.black_merlin_color
				)
			)
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		binding =
			CategoryItemBaseBinding.inflate(
				inflater, parent, false
			)
		return AdminFilterViewHolder(
			binding
		)

	}

}
