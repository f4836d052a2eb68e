/*
 * Shows PopupItem rows with a label and an icon, and reports row clicks through the optional
 * callback. Setting filerList replaces the whole list and refreshes every row. Clicks read the
 * adapter position when the click happens and look up the item in the current filerList.
 */
package app.adapter

import android.content.Context
import com.syvedex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconRowBinding
import com.syvedex.uikit.data.PopupItem

class PopupAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: ItemClickListener<PopupItem>? = null
    /**
     * The setter stores a copy, so later changes to the caller's list do not reach the adapter
     * until the list is assigned again.
     */
    var filerList: MutableList<PopupItem> = mutableListOf()
        set(list) {
            field = list.toMutableList()
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with the adapter's own context instead of parent.context, and with no parent.
        val inflater = LayoutInflater.from(context)
        val binding: IconRowBinding = DataBindingUtil.inflate(inflater, R.layout.item_popup_chat, null, false)
        return PopupViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filerList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PopupViewHolder
        viewHolder.bind(filerList[position])
    }

    inner class PopupViewHolder(private val binding: IconRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder and reads adapterPosition at click time, so a
            // recycled holder always reports its current row. NO_POSITION means the holder is
            // being removed or rebound, and that click is ignored.
            itemView.setOnClickListener { view ->
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // With no callback set, the click does nothing.
                callback?.onItemClick(view, position, filerList[position])
            }
        }

        fun bind(item: PopupItem) {
            binding.label.text = item.name
            binding.icon.setImageResource(item.icon)
        }
    }
}
