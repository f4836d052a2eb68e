/*
 * Drives a feed RecyclerView from a mutable list of ShowCaseItem rows, where flags mark the
 * special rows (feedHeader, footer, loading) and all other rows are posts. replaceItems builds the
 * list as header, posts, footer. updateLoadingFooter turns the last row into a spinner.
 * appendItems then drops that spinner, adds the next page and, once FeedCache holds the server
 * total, adds a footer. Posts are mirrored into FeedCache. When a post row attaches, its id is
 * recorded once in FeedCache's impression list and reported through onPostViewed.
 */
package app.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextIconBaseBinding
import app.databinding2.ChatBinding
import app.databinding2.TwoTextBinding
import app.databinding2.ItemShowcaseFooterBinding
import app.groups.viewholder.FeedPostListener
import app.groups.viewholder.FooterViewHolder
import app.groups.viewholder.LinkViewHolder
import app.groups.viewholder.ShowcaseItemViewHolder
import app.home.holder.ABProgressViewHolder
import app.home.holder.GenericViewHolder
import app.remoteconfig.getFeedConfig
import com.syvedex.groups.data.ShowcaseResponse.ShowCaseItem
import com.syvedex.uikit.views.ABProgressView
import java.util.Locale

class FeedAdapter(
    private val items: MutableList<ShowCaseItem>,
    private val feedPostListener: FeedPostListener,
    private val profileImg: String,
    private val userId: String,
    private val userName: String,
    private val currentClub: String,
    private val isFreeUser: Boolean,
    private val onPicImageClick: (imageUrl: String) -> Unit,
    private val onHeaderClicked: (msg: String) -> Unit,
    private val onFooterClicked: () -> Unit,
    private val onPostViewed: (pos: Int, postId: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * NO_POSITION (-1) is returned unchanged rather than used as an index. This lets
     * onViewAttachedToWindow pass a holder's unset position here without indexing items at -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == RecyclerView.NO_POSITION -> RecyclerView.NO_POSITION
            // Loading is checked before footer; updateLoadingFooter also clears footer when it
            // sets isLoading.
            items[position].loading -> 3 // loading
            items[position].footer -> 2 // footer
            items[position].feedHeader -> 4 // header
            else -> 1
        }
    }

    /**
     * Marks whatever row is last as the loading row in place. The row count stays the same, and
     * only that row is rebound, now as type 3. An empty list is left alone.
     */
    fun updateLoadingFooter() {
        if (items.size > 0) {
            items[items.lastIndex].footer = false
            items[items.lastIndex].loading = true
            notifyItemChanged(items.lastIndex)
        }
    }

    /**
     * A null list throws at the cast. A trailing loading row is removed first, and the new posts
     * go to both this list and FeedCache. The footer is added only when the cache holds at least
     * total posts: 20 cached of 20 adds it, while 15 of 20 does not.
     */
    fun appendItems(items: List<ShowCaseItem?>?, total: Int) {
        if (this.items.isNotEmpty()) {
            if (this.items[this.items.lastIndex].loading) {
                this.items.removeAt(this.items.lastIndex)
                notifyItemRemoved(this.items.lastIndex)
            }

        }

        this.items.addAll(items as Collection<ShowCaseItem>)

        FeedCache.getFeedItems().addAll(items)

        if (FeedCache.getFeedItems().size >= total) {
            this.items.add(
                ShowCaseItem(
                    footer = true,
                )
            )
        }
        notifyDataSetChanged()
    }

    fun getItems() = items

    /**
     * Starts the feed over by clearing both lists, then filling this one as header, posts, footer.
     * For example, 10 posts give 12 rows. FeedCache receives only the posts, and that is the count
     * appendItems compares with total.
     */
    fun replaceItems(items: List<ShowCaseItem?>?) {
        this.items.clear()
        FeedCache.getFeedItems().clear()
        this.items.add(
            ShowCaseItem(
                feedHeader = true,
            )
        )
        this.items.addAll(items as Collection<ShowCaseItem>)
        FeedCache.getFeedItems().addAll(items)
        this.items.add(
            ShowCaseItem(
                footer = true,
            )
        )
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The index comes from post.position, and a null or -1 position does nothing. FeedCache is not
     * touched here.
     */
    fun updateItem(post: ShowCaseItem) {
        val index = post.position ?: -1
        if (post.position != null && post.position != -1) {
            items[index] = post
            notifyItemChanged(index)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ShowcaseItemViewHolder -> {
                ShowcaseItemViewHolder.bindPost(
                    vh = holder,
                    item = items[position],
                    position = position,
                    currentMemberId = userId,
                    displayedText = userName,
                    selfImgUrl = profileImg,
                    currentClub = currentClub,
                    likedButtonGenerator = { onPicImageClick(it.orEmpty()) },
                )
            }

            is LinkViewHolder -> {
                // CULINARY uses the culinary entry of the remote feed config; BEAUTY and any other
                // club use the default one. The link is null when the config or its clubConfig is
                // absent.
                val link = when (currentClub) {
                    "BEAUTY" -> getFeedConfig()?.clubConfig?.default
                    "CULINARY" -> getFeedConfig()?.clubConfig?.culinary
                    else -> getFeedConfig()?.clubConfig?.default
                }
                holder.bindLink(link, isFreeUser) {
                    onHeaderClicked(it.orEmpty())
                }
            }

            is FooterViewHolder -> holder.bindFooter(
                "You have now reached the end of ${currentClub.lowercase(Locale.getDefault())} feed"
            ) {
                onFooterClicked()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                return ShowcaseItemViewHolder(
                    binding = ChatBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    feedPostListener = feedPostListener
                )
            }
            // footer
            2 -> {
                FooterViewHolder(
                    binding = TwoTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // loader
            3 -> {
                ABProgressViewHolder(ABProgressView(parent.context))
            }

            4 -> {
                LinkViewHolder(
                    binding = TextIconBaseBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> GenericViewHolder(
                ItemShowcaseFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            )

        }
    }

    /**
     * Impressions are counted at attach time. A post with a non-empty id is reported only the
     * first time that id is seen. Because FeedCache is a single shared object, this also holds
     * across adapter instances.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val adapterPosition = holder.absoluteAdapterPosition

        when (getItemViewType(adapterPosition)) {
            1 -> {
                val viewedPost = items[adapterPosition]
                if (!viewedPost._id.isNullOrEmpty()) {
                    if (!FeedCache.getImpressionsList().contains(viewedPost._id)) {

                        FeedCache.getImpressionsList().add(viewedPost._id)
                        onPostViewed(adapterPosition, viewedPost._id)
                    }
                }
            }
        }
    }
}
