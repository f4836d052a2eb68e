/*
 * Shows options as avatar rows and toggles an option's selected flag in place when its holder
 * reports a click, then redraws that row and notifies onSelectedCallBack. With
 * disableMultipleSelection, the last clicked option is cleared first, so each new click replaces
 * it.
 */
package form.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AvatarPairBinding
import com.syvedex.form.viewholders.MultipleOptionViewHolder
import com.syvedex.uikit.data.form.FormMultiple

class MultipleOptionsAdapter(private val items: List<FormMultiple.OptionsItem>,
                             private val disableMultipleSelection:Boolean,
                             private val onSelectedCallBack:(FormMultiple.OptionsItem?)->Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Starts at the first option already selected, or -1 when none is, which skips the clearing
     * step on the first click.
     */
    private var currentSelected = items.indexOfFirst { it.selected==true }
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MultipleOptionViewHolder(AvatarPairBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MultipleOptionViewHolder).bind(items[position], position){ itemPosition, multipleItem, _->
            if(disableMultipleSelection && currentSelected!=-1){
                items[currentSelected].selected = false
                notifyItemChanged(currentSelected)
            }
            multipleItem?.let {
                multipleItem.selected = !(multipleItem.selected ?: false)
            }
            notifyItemChanged(itemPosition)
            currentSelected = itemPosition
            onSelectedCallBack(multipleItem)
        }
    }}
