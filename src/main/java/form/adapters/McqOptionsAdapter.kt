/*
 * Lists multiple-choice options in a RecyclerView, creating one McqOptionViewHolder per option
 * with the selected colours. A click that the holder hands back toggles that option's selected
 * flag in the shared items list, redraws that row and reports the option to onSelectedCallBack, so
 * each option toggles independently of the others.
 */
package form.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InputFieldBinding2
import com.syvedex.form.viewholders.McqOptionViewHolder
import com.syvedex.uikit.data.Gradient
import com.syvedex.uikit.data.form.FormMultiple

class McqOptionsAdapter(private val items: List<FormMultiple.OptionsItem>,
                        private val selectedColors: Gradient,
                        private val onSelectedCallBack: (FormMultiple.OptionsItem?) -> Unit):
                RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var currentSelected = -1
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return McqOptionViewHolder(InputFieldBinding2.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as McqOptionViewHolder).bind(
            items[position], position, selectedColors) { i, multipleItem->
            multipleItem?.let {
                // A null selected flag counts as false, so the first click sets it to true.
                multipleItem.selected = !(multipleItem.selected ?: false)
            }
            // The row redraws even when the holder passes a null item, and the callback then
            // receives null.
            notifyItemChanged(position)
            onSelectedCallBack(multipleItem)
        }
    }
}
