/*
 * Lists the users who reacted, with one ReactionUserViewHolder per row. Every bind passes the same
 * viewer id, reaction-removal listener and click callback along with that row's user. The list is
 * fixed at construction.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ReactionsBottomSheet
import app.databinding.UserReactionBinding
import app.groups.chat2.ReactionUserViewHolder
import com.syvedex.groups.data.ReactionUser

class ReactionUserAdapter(
    private val items: List<ReactionUser>,
    private val userId: String,
    private val reactionRemoveListener: ReactionsBottomSheet.ReactionsSheetListener,
    private val onItemClickListener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the latest inflated row;
     * reading it before then throws.
     */
    lateinit var binding: UserReactionBinding

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReactionUserViewHolder
        viewHolder.bind(items[position], userId, reactionRemoveListener, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = UserReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReactionUserViewHolder(binding)
    }
}
