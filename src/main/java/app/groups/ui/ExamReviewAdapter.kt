/*
 * Shows a fixed list of exam questions in a RecyclerView, one QuestionViewHolder per row built
 * from an ImageRowBinding. The click callback is handed to each holder when it is created, and
 * each bind passes the question together with its adapter position.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageRowBinding
import app.groups.chat2.QuestionViewHolder
import com.syvedex.groups.data.GroupChatResponse

class ExamReviewAdapter(
    private val items: List<GroupChatResponse.ExamData.Question>,
    private val onClickListener: (pos: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding most recently inflated by onCreateViewHolder; reading it before any
     * row is created throws.
     */
    lateinit var binding: ImageRowBinding

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as QuestionViewHolder
        viewHolder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ImageRowBinding.inflate(inflater, parent, false)
        return QuestionViewHolder(binding, onClickListener)
    }
}
