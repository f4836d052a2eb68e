package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding
import app.viewholder.WorkshopViewHolder
import com.syvedex.R
import com.syvedex.assignment.data.SessionResponse

/**
 * The expert's workshops with submissions to review (item_session_assignment). A tap on a row hands
 * the workshop and the list's hide-review flag to [onClick]; a tap on the poster opens the
 * workshop. The showcase list relies on the defaults; the assignment list passes false for both.
 */
class WorkshopAdapter(
    private val items: MutableList<SessionResponse.WorkshopItem>,
    private val onClick: (SessionResponse.WorkshopItem, Boolean) -> Unit,
    private val isShowcase: Boolean = true,
    private val isForShowcase: Boolean = true
) : RecyclerView.Adapter<WorkshopViewHolder>() {

    private var hideReview = false

    fun setHideReview(hideReview: Boolean) {
        this.hideReview = hideReview
    }

    /** With isAppend the page follows the rows already held; otherwise it replaces them. */
    fun updateItems(list: List<SessionResponse.WorkshopItem>, isAppend: Boolean) {
        if (!isAppend) items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<SessionResponse.WorkshopItem>, isAppend: Boolean) = updateItems(list, isAppend)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkshopViewHolder {
        val binding = DataBindingUtil.inflate<AvatarItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_session_assignment, parent, false
        )
        return WorkshopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkshopViewHolder, position: Int) {
        holder.bind(items[position], isShowcase, { item -> onClick(item, hideReview) }, isForShowcase)
    }
}
