package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCardBinding
import app.viewholder.MemberViewHolder
import com.syvedex.R
import com.syvedex.assignment.data.MembersListResponse.AssignmentMemberItem

/**
 * The members who submitted an assignment, for the expert (item_assignment_member). While a next
 * page loads, a loader row (an item with loading set) ends the list; a tap on a member row hands
 * the member to [onClick].
 */
class ExpertListAdapter(
    private val items: ArrayList<AssignmentMemberItem>,
    private val onClick: (AssignmentMemberItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setItems(list: List<AssignmentMemberItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /** Appends a page, dropping the loader row it replaces. */
    fun addItems(list: List<AssignmentMemberItem>) {
        removeLoader()
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** The loader row that ends the list while the next page loads. */
    fun addLoader() {
        items.add(AssignmentMemberItem(loading = true))
        notifyItemInserted(items.size - 1)
    }

    fun removeLoader() {
        val at = items.indexOfFirst { it.loading }
        if (at >= 0) {
            items.removeAt(at)
            notifyItemRemoved(at)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position].loading) TYPE_LOADER else TYPE_MEMBER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_LOADER) {
            val frame = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            }
            return object : RecyclerView.ViewHolder(frame) {}
        }
        val binding = DataBindingUtil.inflate<ItemCardBinding>(
            LayoutInflater.from(parent.context), R.layout.item_assignment_member, parent, false
        )
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberViewHolder) holder.bind(items[position], onClick)
    }

    companion object {
        private const val TYPE_MEMBER = 0
        private const val TYPE_LOADER = 1
    }
}
