package app.groups.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.groups.data.GroupResponse
import com.syvedex.uikit.views.ABProgressView
import app.databinding.ProfileHeader
import app.groups.chat2.GroupViewHolder
import app.home.holder.ABProgressViewHolder
import app.home.holder.GenericViewHolder

class GroupListAdapter(
    private val items: MutableList<GroupResponse.GroupItem>,
    private val onItemClickCallback: (clickedItem: GroupResponse.GroupItem, adapterPos: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_GROUP = 1
    private val TYPE_LOADER = 2

    fun addLoader() {
        // No loader is added to an empty list or when the tail already is one. So at most one
        // loader sits at the end.
        if (items.isEmpty()) return
        if (items[items.lastIndex].loading) return

        val loaderItem = GroupResponse.GroupItem(
            loading = true
        )

        items.add(loaderItem)
        notifyItemInserted(items.lastIndex)
    }

    fun appendPage(newItems: List<GroupResponse.GroupItem>) {
        // The trailing loader is dropped before appending so the page follows the last group.
        if (items.isNotEmpty() && items[items.lastIndex].loading == true) {
            items.removeAt(items.lastIndex)
        }
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * pos must be a valid index into items. This clears the unread marker and rebinds only that
     * row.
     */
    fun resetItemFlag(pos: Int) {
        items[pos].lastMessageUnread = false
        notifyItemChanged(pos)
    }

    fun replaceGroups(newItems: List<GroupResponse.GroupItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].loading) TYPE_LOADER else TYPE_GROUP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            TYPE_GROUP -> {
                val binding =
                    DataBindingUtil.inflate<ProfileHeader>(
                        inflater,
                        R.layout.item_group_item,
                        parent,
                        false
                    )
                return GroupViewHolder(binding)
            }

            TYPE_LOADER -> {
                return ABProgressViewHolder(ABProgressView(parent.context))
            }

            else -> {
                return GenericViewHolder(View(parent.context))
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupViewHolder -> holder.bindGroup(items[position], onItemClickCallback, position)
        }

    }
}
