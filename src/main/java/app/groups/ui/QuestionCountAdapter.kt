/*
 * Shows a row of question numbers with one marked as current. The selection changes in two ways:
 * through selectItem from outside, or through a tap reported by a NumberViewHolder. Both paths
 * save the old index in prevSelected and redraw only the old and new rows. Only a tap calls
 * onItemClick.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextContainerBinding
import app.dialog.screenWidth
import app.groups.chat2.NumberViewHolder

class QuestionCountAdapter(
    private val items: List<Int>,
    private var currentSelected: Int,
    val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var prevSelected = currentSelected
    /**
     * Starts at 0 and is set from the parent's context each time a holder is created, so rows are
     * bound with the measured width.
     */
    private var screenWidth: Int? = 0

    /**
     * Unlike a tap, this redraws even when pos equals the current selection and never calls
     * onItemClick; pos is an adapter position, not an item value.
     */
    fun selectItem(pos: Int) {
        prevSelected = currentSelected
        currentSelected = pos
        notifyItemChanged(currentSelected)
        notifyItemChanged(prevSelected)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as NumberViewHolder
        viewHolder.bindNumber(
            items[position],
            currentSelected,
            screenWidth
        ) { clicked -> val position = clicked ?: return@bindNumber
            if (position != currentSelected) {
                prevSelected = currentSelected
                currentSelected = position
                notifyItemChanged(currentSelected)
                notifyItemChanged(prevSelected)
                onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TextContainerBinding.inflate(inflater, parent, false)
        screenWidth = binding.root?.context?.let { screenWidth(it) }
        return NumberViewHolder(binding)
    }
}
