/*
 * Shows form options as a single-choice list and tracks the chosen row in currentSelected, where
 * -1 means nothing is chosen.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextEditBinding
import app.onboard.ui.FormOptionViewHolder
import com.syvedex.uikit.data.form.FormMultiple

class OptionsAdapter(
    val items: List<FormMultiple.OptionsItem>,
    private val onSelectedCallBack: (FormMultiple.OptionsItem?) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var currentSelected = -1

    /**
     * Unmarks the old row and redraws it; when nothing is chosen (-1) it does nothing.
     */
    private fun clearPreviousSelection() {
        if (currentSelected != -1) {
            items[currentSelected].selected = false
            notifyItemChanged(currentSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TextEditBinding.inflate(
            inflater, parent, false,
        )
        return FormOptionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FormOptionViewHolder
        viewHolder.bind(
            option = items[position],
            position = position,
            currentActiveOptionIndex = currentSelected
        ) { newSelected, item, isToBeUnSelected ->
            if (newSelected != currentSelected) {
                clearPreviousSelection()
                currentSelected = newSelected
            }
            if (!isToBeUnSelected && item?.selected == false) {
                item.selected = true
                notifyItemChanged(currentSelected)
                onSelectedCallBack(item)
            }
        }
    }
}
