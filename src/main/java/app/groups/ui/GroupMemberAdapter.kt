/*
 * Shows group members in a RecyclerView backed by a caller-supplied mutable list, with a loader
 * row at the end while the next page loads. Both page appends and full replacements go through
 * filterValidMembers, which drops members whose trimmed nickname is null or empty. The loader
 * placeholder is added directly, so it is never filtered. Each member row is bound with the
 * adapter's _id and reports taps through onItemClick.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.groups.data.MemberItem
import com.syvedex.uikit.views.ABProgressView
import app.databinding2.CircleAvatarBinding
import app.groups.chat2.MemberViewHolder
import app.home.holder.ABProgressViewHolder
import app.home.holder.GenericViewHolder

class GroupMemberAdapter(
    private val items: MutableList<MemberItem>,
    private val _id: String?,
    private val onItemClick: (MemberItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any view type other than these two gets an empty GenericViewHolder.
     */
    private val TYPE_MEMBER = 1
    private val TYPE_LOADER = 2

    /**
     * The placeholder has loading set to true, which getItemViewType turns into a loader row.
     */
    fun addLoader() {
        items.add(
            MemberItem(
                loading = true
            )
        )
        notifyItemInserted(items.lastIndex)
    }

    fun appendPage(newItems: List<MemberItem>) {
        // Removes the loader only when it is the last item; an empty list or a non-loader last
        // item is left as it is.
        if (items.isNotEmpty() && items[items.lastIndex].loading == true) {
            items.removeAt(items.lastIndex)
        }
        val filteredItems = filterValidMembers(newItems)
        items.addAll(filteredItems)
        notifyDataSetChanged()
    }

    /**
     * A nickname of only spaces trims to empty and is dropped, as is a null one; " Ann " is kept,
     * and the trim is only used for the check, not stored.
     */
    fun filterValidMembers(newItems: List<MemberItem>): List<MemberItem> {
        return newItems.filter { member ->
            val nickname = member.nickname?.trim()
            !nickname.isNullOrEmpty()
        }
    }

    fun replaceMembers(newItems: List<MemberItem>) {
        items.clear()
        val filteredItems = filterValidMembers(newItems)
        items.addAll(filteredItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position].loading) TYPE_LOADER else TYPE_MEMBER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            TYPE_MEMBER -> {
                val binding =
                    DataBindingUtil.inflate<CircleAvatarBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.item_group_member,
                        parent,
                        false
                    )
                return MemberViewHolder(binding)
            }
            TYPE_LOADER -> {
                return ABProgressViewHolder(ABProgressView(parent.context))
            }
            else -> {
                return GenericViewHolder(View(parent.context))
            }
        }

    }

    /**
     * The click listener is attached again on every bind and reads items[position] at tap time;
     * loader and generic rows get no bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MemberViewHolder -> {
                holder.bindMember(items[position], _id)
                holder.itemView.setOnClickListener {
                    onItemClick(items[position])
                }
            }
        }

    }
}
