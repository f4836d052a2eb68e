/*
 * Shows the subcategories of one parent AdminFilter category. updateItems replaces the list in
 * place and stores the parent and its position. Every later option tap passes those two values to
 * onItemClick, along with the subcategory and the option. The fields are read when the tap
 * happens, not at bind time, so a tap reports the values from the latest updateItems call.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionRowBinding
import app.groups.chat2.SubCategoryViewHolder
import com.syvedex.groups.data.AdminFilter
import com.syvedex.groups.data.SubCategory

class SubCategoryAdapter(
    private val items: MutableList<SubCategory>,
    private val onItemClick: (SubCategory, Int,option:SubCategory.Option,item:AdminFilter?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var pos = -1
    var parentItem : AdminFilter?=null
    override fun getItemCount(): Int = items.size
    /**
     * pos1 is the parent category's position. items is cleared and refilled, so the constructor
     * list must be mutable and is changed in place.
     */
    fun updateItems(newItems : List<SubCategory>,pos1:Int,parent:AdminFilter){
        pos = pos1
        parentItem = parent
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = holder as SubCategoryViewHolder
        // items[position] is read when the tap happens, so it reflects the list as it stands at
        // that moment.
        optionHolder.bind(items[position],parentItem) { option ->
            onItemClick(items[position],pos,option,parentItem)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding =
            OptionRowBinding.inflate(
                inflater,
                parent,
                false
            )
        return SubCategoryViewHolder(binding)
    }
}
