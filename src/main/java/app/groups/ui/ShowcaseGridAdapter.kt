/*
 * Shows showcase items in a grid. Each row is bound with its position, the current club type and a
 * click callback that receives both the item and its position. appendItems and setItems change the
 * list in place, and both redraw every row.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImagePairBinding
import app.profile.adapter2.ShowcaseViewHolder
import com.syvedex.groups.data.ShowcaseResponse

class ShowcaseGridAdapter(
    @set:JvmName("setItemsProperty") var items: MutableList<ShowcaseResponse.ShowCaseItem>,
    var clubType: String,
    private val onItemClickCallback: (item: ShowcaseResponse.ShowCaseItem, position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun appendItems(list: List<ShowcaseResponse.ShowCaseItem>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<ShowcaseResponse.ShowCaseItem>) {
        // Clears and refills the current list object rather than replacing it, so a list passed in
        // through the constructor is changed as well.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShowcaseViewHolder
        viewHolder.bindItem(items[position], position, clubType, onItemClickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImagePairBinding.inflate(inflater, parent, false)
        return ShowcaseViewHolder(binding)

    }
}
