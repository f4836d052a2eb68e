/*
 * Shows Anchor items in a RecyclerView through AnchorViewHolder and converts between a row
 * position and an item's sectionType. The list is changed in place, and each change is reported
 * with per-row notifications. After selectItem, exactly one item is marked selected and its dot is
 * cleared.
 */
package app.adapter

import android.view.LayoutInflater
import com.syvedex.R
import androidx.databinding.DataBindingUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageLabelBinding
import app.home.holder.AnchorViewHolder
import app.home.listener.HomeActionListener
import com.syvedex.uikit.data.Anchor

class AnchorAdapter(
    private var items: MutableList<Anchor>,
    private val recyclerItemListener: HomeActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnchorViewHolder).bind(items[position])
    }

    /**
     * Matches on sectionType, not on any id field, and returns the first match or -1. A null
     * searchId matches the first item whose sectionType is null.
     */
    fun findPositionById(searchId: String?): Int {
        items.forEachIndexed { index, item ->
            if (item.sectionType == searchId) {
                return index
            }
        }
        return -1
    }

    /**
     * Reverse of findPositionById. A null sectionType comes back as an empty string, and an index
     * outside 0 until items.size throws.
     */
    fun getAnchorIdAt(index: Int): String {
        return items[index].sectionType.orEmpty()
    }

    fun selectItem(selectIndex: Int) {
        // Clears every earlier selection first so only one row stays selected. Each cleared row
        // gets its own notifyItemChanged, so reselecting the same index notifies that row twice.
        items.forEachIndexed { index, item ->
            if (item.isSelected == true) {
                item.isSelected = false
                notifyItemChanged(index)
            }
        }
        // An out-of-range selectIndex throws here, after the old selection has already been
        // cleared.
        items[selectIndex].isSelected = true
        if (items[selectIndex].showDot == true) {
            items[selectIndex].showDot = false
        }
        notifyItemChanged(selectIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnchorViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AnchorViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_anchor,
                null,
                false
            ),
            recyclerItemListener
        )
    }
}
