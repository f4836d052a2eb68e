/*
 * Shows a showcase entry followed by its comments, with loading spinners that can be placed at
 * either end. Each row's view type comes from its item: a loading comment gets a progress view
 * (0), position 0 gets the showcase header when one is set (2), and every other row is a comment
 * (1). setComments rebuilds the list with a placeholder at index 0 for the header, while
 * appendComments and the loading helpers edit the list in place.
 */
package app.groups.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ShowcaseViewHolder
import app.clicks.TopCommentViewHolder
import app.databinding2.ProfileSetupBinding
import app.databinding2.TitleSubtitleBinding
import app.home.holder.ABProgressViewHolder
import app.home.holder.GenericViewHolder
import com.syvedex.groups.data.ShowcaseResponse
import com.syvedex.uikit.views.ABProgressView

class ShowcaseAdapter(
    val items: MutableList<ShowcaseResponse.TopComment>,
    item: ShowcaseResponse.ShowCaseItem?,
    private val profileImg: String?,
    private val userId: String?,
    private val userName: String?,
    private val hideTopContainer: Boolean = true,
    private val clubType: String = "BEAUTY",
    private val onPicImageClick: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adds null comment with loading type set as 'true'.
     */
    fun appendLoadingItem() {
        // Appends a placeholder at the end; appendComments drops it again if it is still the last
        // item.
        items.add(ShowcaseResponse.TopComment(loading = true))
        notifyItemInserted(items.lastIndex)
    }

    /**
     * Adds null comment with loading type set as 'true'.
     */
    fun prependLoadingItem() {
        // Paired with removeLoadingHeader, which drops it only while it is still at index 0.
        items.add(0, ShowcaseResponse.TopComment(loading = true))
        notifyItemInserted(0)
    }

    fun appendComments(comments: List<ShowcaseResponse.TopComment>) {
        // Only a trailing spinner is stripped; a leading one added by prependLoadingItem stays in
        // the list.
        if (items.isNotEmpty() && items.last()?.loading == true) {
            items.removeAt(items.lastIndex)
        }
        items.addAll(comments)
        notifyDataSetChanged()
    }

    /**
     * The header data is kept apart from items. When a header is set, position 0 shows it unless
     * item 0 is loading, so setComments reserves index 0 with a placeholder comment.
     */
    private var header: ShowcaseResponse.ShowCaseItem? = item
    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Loading is checked first. With a header set and a spinner at index 0, as after
        // prependLoadingItem, position 0 shows the spinner instead of the header.
        return if (items[position].loading) 0
        else if (header != null && position == 0) 2
        else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShowcaseViewHolder) {
            // Binds the header object rather than items[position], and a null header leaves the
            // row unbound. A tap passes the header's member id, or an empty string if it has none.
            header?.let {
                holder.bind(
                    it,
                    position,
                    userId,
                    profileImg,
                    isCommentMode = true,
                    hideTopContainer,
                    clubType
                ) {
                    onPicImageClick(it.memberId.orEmpty())
                }
            }
        } else {
            if (holder is TopCommentViewHolder) {
                holder.bind(items[position])
            }
        }
    }

    fun removeLoadingHeader() {
        if (items.isEmpty()) return

        if (items[0].loading) {
            items.removeAt(0)
            notifyItemRemoved(0)
        }
    }

    /**
     * Rebuilds from scratch each time. With a header set, the result is one placeholder plus the
     * comments, so 3 comments give 4 rows.
     */
    fun setComments(comments: List<ShowcaseResponse.TopComment>) {
        if (header != null) {
            items.clear()
            items.add(0, ShowcaseResponse.TopComment(header = true))
        } else {
            items.clear()
        }
        items.addAll(comments)
        notifyDataSetChanged()
    }


    /**
     * Only stores the header; it neither notifies nor inserts a placeholder, so the change appears
     * when position 0 is next bound.
     */
    fun setHeader(header: ShowcaseResponse.ShowCaseItem) {
        this.header = header
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                return ABProgressViewHolder(ABProgressView(parent.context))
            }

            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding =
                    TitleSubtitleBinding.inflate(inflater, parent, false)
                return TopCommentViewHolder(binding)
            }

            2 -> {
                return ShowcaseViewHolder(
                    binding = ProfileSetupBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    null
                )
            }
        }
        // Any other view type gets an empty plain View.
        return GenericViewHolder(View(parent.context))
    }
}
