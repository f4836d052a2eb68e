/*
 * Keeps a list of showcase posts that always ends in an extra row, shown as a post, footer or
 * progress row. replaceItems and appendItems add a footer item after the data. refreshLastItem
 * turns that footer into a loading row, and the next appendItems drops it before adding the new
 * page and a fresh footer. getItemViewType picks the row kind from the loading and footer flags,
 * and only post holders are bound.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ShowcaseItemListener
import app.clicks.ShowcaseViewHolder
import app.databinding2.ItemShowcaseFooterBinding
import app.databinding2.ProfileSetupBinding
import app.home.holder.ABProgressViewHolder
import app.home.holder.GenericViewHolder
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.uikit.views.ABProgressView

class ShowcaseAdapter2(
    val items: MutableList<ShowcaseResponse.ShowCaseItem>,
    private val showcaseItemListener: ShowcaseItemListener,
    private val profileImg: String?,
    private val userId: String?,
    private val userName: String?,
    private val clubType: String?,
    private val onPicImageClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Expects a non-empty list whose last row is the footer; on an empty list lastIndex is -1 and
     * the read throws.
     */
    fun refreshLastItem() {
        items[items.lastIndex].footer = false
        items[items.lastIndex].loading = true
        notifyItemChanged(items.lastIndex)
    }

    fun replaceItems(items: MutableList<ShowcaseResponse.ShowCaseItem>) {
        this.items.clear()
        this.items.addAll(items)
        // This trailing footer row is what refreshLastItem later marks as loading.
        this.items.add(ShowcaseResponse.ShowCaseItem(footer = true))
        notifyDataSetChanged()
    }

    fun appendItems(list: List<ShowcaseResponse.ShowCaseItem>) {
        // Only a last row marked loading is removed, and the isNotEmpty check keeps lastIndex from
        // being -1.
        if (items.isNotEmpty() && items[items.lastIndex].loading) {
            items.removeAt(items.lastIndex)
            notifyItemRemoved(items.lastIndex)
        }
        items.addAll(list)
        items.add(ShowcaseResponse.ShowCaseItem(footer = true))
        notifyDataSetChanged()
    }

    /**
     * Scans in order and returns the first row whose _id equals the item's, else -1; for example,
     * ids a, b, c and an item with id b give 1.
     */
    fun indexOfItem(item: ShowcaseResponse.ShowCaseItem?): Int {
        items.forEachIndexed { i, it ->
            if (it._id == item?._id) {
                return i
            }
        }
        return -1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // View types: 1 = post, 2 = footer, 3 = loading footer
    override fun getItemViewType(position: Int): Int {
        return when {
            // Loading is tested before footer, so a row with both flags set is shown as type 3.
            items[position].loading -> 3
            items[position].footer -> 2
            else -> 1
        }
    }

    /**
     * The as? cast leaves footer and progress holders unbound. A null clubType is passed as an
     * empty string, and a click sends the item's memberId, or "" when it is null, to
     * onPicImageClick.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as? ShowcaseViewHolder)?.bind(
            items[i],
            i,
            userId,
            profileImg,
            isCommentMode = false,
            hideUserInfo = false,
            clubType.orEmpty(),
            { onPicImageClick(it.memberId.orEmpty()) }
        )
    }

    /**
     * Type 3, the loading row, gets the progress view; unknown types take the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val binding = ItemShowcaseFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GenericViewHolder(binding.root)
            }

            // Progress view type
            3 -> {
                val progressView = ABProgressView(parent.context)
                ABProgressViewHolder(progressView)
            }

            1 -> {
                ShowcaseViewHolder(
                    ProfileSetupBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), showcaseItemListener
                )
            }

            else -> {
                val binding = ItemShowcaseFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GenericViewHolder(binding.root)
            }
        }
    }
}
