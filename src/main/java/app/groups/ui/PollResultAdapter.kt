/*
 * Lists poll options as rows, inflating a SummaryTextBinding into a PollOptionViewHolder for each
 * created row and binding each option by its position. The list is fixed at construction, and the
 * adapter itself handles no clicks.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SummaryTextBinding
import app.groups.chat2.PollOptionViewHolder
import com.syvedex.groups.data.GroupChatResponse

class PollResultAdapter(
    private val items: List<GroupChatResponse.PollData.Option>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the last inflated row; reading
     * it before the first row is created throws.
     */
    lateinit var binding: SummaryTextBinding

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PollOptionViewHolder
        viewHolder.bindOption(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = SummaryTextBinding.inflate(inflater, parent, false)
        return PollOptionViewHolder(binding)
    }
}
