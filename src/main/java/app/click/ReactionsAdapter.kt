/*
 * Shows a paged list of reaction members in a RecyclerView, with a progress row at the end while
 * more members load. A caller adds that row with addLoadingItem, and appendItems drops it again if
 * it is last before adding the next page; setItems replaces everything. getItemViewType picks the
 * row kind from each item's isLoading flag, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder binds only ReactionMemberViewHolder rows, passing the viewer's userId and the
 * click callback.
 */
package app.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserReactionBinding
import app.groups.chat2.ReactionUserViewHolder
import app.groups.viewholder.ReactionMemberViewHolder
import app.home.holder.ABProgressViewHolder
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.uikit.views.ABProgressView

class ReactionsAdapter(
    private val items: MutableList<ShowcaseReactionsResponse.ReactionMember>,
    private val userId: String,
    private val onItemClickListener: (id: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val DATA_ITEM = 1
    private val LOADING = 3
    /**
     * Holds the binding of the most recently created member row; each call to onCreateViewHolder
     * for a member row overwrites it.
     */
    lateinit var binding: UserReactionBinding

    fun appendItems(members: List<ShowcaseReactionsResponse.ReactionMember>) {
        // Only a loading row at the end is removed, so a page appended without an earlier
        // addLoadingItem keeps every existing item.
        if (this.items.isNotEmpty() && this.items[this.items.lastIndex].isLoading == true) {
            this.items.removeAt(this.items.lastIndex)
            notifyItemRemoved(this.items.lastIndex)
        }
        this.items.addAll(members)
        notifyDataSetChanged()
    }

    fun setItems(members: List<ShowcaseReactionsResponse.ReactionMember>) {
        this.items.clear()
        this.items.addAll(members)
        notifyDataSetChanged()
    }

    fun addLoadingItem() {
        // This placeholder member has only isLoading set, so getItemViewType maps it to LOADING
        // and it shows as a progress view.
        this.items.add(ShowcaseReactionsResponse.ReactionMember(isLoading = true))
        notifyItemInserted(this.items.lastIndex)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            this.items[position].isLoading -> LOADING
            else -> DATA_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReactionMemberViewHolder -> {
                holder.bindMember(this.items[position], userId, onItemClickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DATA_ITEM -> {
                binding =
                    UserReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReactionMemberViewHolder(
                    binding
                )
            }
            LOADING -> ABProgressViewHolder(ABProgressView(parent.context))
            else -> {
                binding =
                    UserReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReactionUserViewHolder(binding)
            }
        }
    }
}
