/*
 * Renders one showcase feed post into a recycled row. The row holds a photo pager with dot
 * indicators, the author header, the date and featured-by line, an optional top comment and
 * comment count, the like state with up to four reactor bubbles and a "Liked by" summary, and an
 * outlined comment input. The static bindPost does all of this and must run on every bind, because
 * it toggles visibility, overwrites text and installs click listeners that capture the current
 * item and position. The holder owns the FeedPostListener and two page-change listeners, which are
 * created once and re-attached on each bind.
 */
package app.groups.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.callbacks.DrawableUtils
import app.databinding2.ChatBinding
import app.dialog.AvatarGenerator
import app.dialog.DateUtils
import app.dialog.DimensionUtils
import app.dialog.loadSizedDefaults
import app.dialog.loadUrlFull
import app.dialog.optimizeCloudinaryUrl
import app.groupchat.GroupChatUtils
import app.groups.ui.FeedPhotoPagerAdapter
import com.syvedex.uikit.data.VideoOrientation
import com.syvedex.R
import com.syvedex.feed.data.ShowcaseReactionsResponse
import com.syvedex.groups.data.ShowcaseResponse
import java.util.Locale
import com.bumptech.glide.Glide

/**
 * binding and feedPostListener are exposed because bindPost lives in the companion object and
 * reaches them only through the holder passed in.
 */
class ShowcaseItemViewHolder(
    val binding: ChatBinding,
    internal val feedPostListener: FeedPostListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Emptied by bindPost before reactions are laid out, so entries from an earlier post do not
     * survive a rebind.
     */
    internal val likesList = mutableListOf<String>()

    /** Page listeners created once per holder and re-attached on each bind. */
    internal val firstPageListener = ShowcaseSecondaryPageListener(this)
    /**
     * The Secondary-named listener is attached to firstPager and the Primary-named one to
     * secondPager, as wired in bindPost.
     */
    internal val secondPageListener = ShowcasePrimaryPageListener(this)

    /** Shows or updates the dot indicators below the photo pager. */
    fun showDots(totalImages: Int, position: Int) {
        // Clearing first means each call rebuilds the row from scratch. Calling again with a new
        // position replaces the old dots instead of adding to them.
        binding.firstRow.removeAllViews()
        val radius = 8f
        val marginHeight = 0
        val dotWidth = 20f
        val strokeWidth = 5
        // One dot per image: each is 20dp wide and 5dp tall, with 10px side margins, because
        // setMargins takes raw pixels.
        val dots = arrayOfNulls<View>(totalImages)
        for (i in 0 until totalImages) {
            dots[i] = View(binding.root.context)
            val dotLayout = LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(dotWidth),
                DimensionUtils.dpToPx(strokeWidth.toFloat())
            )
            dotLayout.setMargins(10, marginHeight, 10, marginHeight)
            dots[i]?.layoutParams = dotLayout
            dots[i]?.let { dotView ->
                val whiteColor = ContextCompat.getColor(dotView.context, R.color.white)
                val dotDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(whiteColor, whiteColor)
                )
                dotDrawable.shape = GradientDrawable.RECTANGLE
                dotDrawable.cornerRadius = radius
                dotView.background = dotDrawable
                // Unselected dots are white at alpha 80 of 255, which makes them faded. The
                // selected dot below gets a fresh drawable at full opacity.
                dotView.background.alpha = 80
            }
            binding.firstRow.addView(dots[i])
        }
        // Skips highlighting for an empty row or an out-of-range position. For example, with
        // totalImages=3, position=2 highlights the last dot, while position=3 leaves every dot
        // faded.
        if (totalImages != 0 && position < totalImages) {
            val whiteColor = ContextCompat.getColor(binding.root.context, R.color.white)
            val selectedDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(whiteColor, whiteColor)
            )
            selectedDrawable.shape = GradientDrawable.RECTANGLE
            selectedDrawable.cornerRadius = radius
            dots[position]!!.background = selectedDrawable
        }
        binding.firstRow.show()
        binding.firstRow.requestLayout()
    }

    /** Returns a display name for a reactor, using "You" for the current user. */
    fun getMemberName(
        reaction: ShowcaseReactionsResponse.ReactionMember,
        currentMemberId: String?
    ): String {
        // A match on memberId wins before the name is looked at. Otherwise a null name returns the
        // fixed fallback, and a full name returns its first space-separated word, e.g. "Maria
        // Lopez" gives "Maria".
        if (reaction.memberId == currentMemberId) return "You"
        val name = reaction.memberName ?: return "Acme"
        return name.split(" ")[0]
    }

    /**
     * Hides both top-comment views. bindPost calls this whenever no top comment was rendered.
     */
    fun hideTopComment() {
        binding.dayText.hide()
        binding.footerRow.hide()
    }

    companion object {
        /**
         * Binds a [ShowcaseResponse.ShowCaseItem] to the showcase ViewHolder.
         *
         * @param currentMemberId Current member's ID (for "You" mapping in reactions).
         * @param selfImgUrl URL of current user's avatar image.
         * @param currentClub Current club key ("BEAUTY", "CULINARY").
         * @param isCommentAtEnd Hides the comment input and the top comment when true.
         */
        fun bindPost(
            vh: ShowcaseItemViewHolder,
            item: ShowcaseResponse.ShowCaseItem,
            position: Int,
            currentMemberId: String?,
            displayedText: String?,
            selfImgUrl: String?,
            currentClub: String,
            isCommentAtEnd: Boolean = false,
            likedButtonGenerator: ((String?) -> Unit)?
        ) {
            val binding = vh.binding

            Log.d("Feed", "Binding Post")

            // When url is null, both pagers are cleared and hidden.
            val docList = item.url
            // A fresh adapter is built on every bind from a copy of the URL list, so no page of a
            // previously bound post remains.
            if (docList != null) {
                val slidingImageSource = ArrayList<String>()
                slidingImageSource.addAll(docList)
                val photoAdapter = FeedPhotoPagerAdapter(
                    slidingImageSource, false, currentClub, ShowcaseItemClickHandler(vh, item, position)
                )
                // LANDSCAPE posts use secondPager, and every other orientation, null included,
                // uses firstPager. Only one pager is visible at a time.
                if (item.orientation == VideoOrientation.LANDSCAPE) {
                    binding.firstPager.hide()
                    binding.secondPager.show()
                    binding.secondPager.adapter = photoAdapter
                } else {
                    binding.firstPager.show()
                    binding.secondPager.hide()
                    binding.firstPager.adapter = photoAdapter
                }
            } else {
                binding.firstPager.adapter = null
                binding.secondPager.adapter = null
                binding.firstPager.hide()
                binding.secondPager.hide()
            }
            // Dots appear only for two or more images, starting with index 0 highlighted. A single
            // image, or none, hides firstRow.
            val totalImages = docList?.size ?: 0
            if (totalImages > 1) {
                vh.showDots(totalImages, 0)
            } else {
                binding.firstRow.hide()
            }
            // Removing before adding keeps exactly one registration per pager, however often the
            // holder is rebound. Both pagers get their listener whether or not they are visible.
            binding.firstPager.removeOnPageChangeListener(vh.firstPageListener)
            binding.firstPager.addOnPageChangeListener(vh.firstPageListener)
            binding.secondPager.removeOnPageChangeListener(vh.secondPageListener)
            binding.secondPager.addOnPageChangeListener(vh.secondPageListener)
            // When true, the input, the self avatar and the top-comment views are hidden. When
            // false they are shown here, and the top-comment views may be hidden again further
            // down.
            if (isCommentAtEnd) {
                binding.inputField.hide()
                binding.firstAvatar.hide()
                binding.dayText.hide()
                binding.footerRow.hide()
            } else {
                binding.inputField.show()
                binding.firstAvatar.show()
                binding.dayText.show()
                binding.footerRow.show()
            }

            // Post header
            var name = item.memberName
            // Title-cases the author name: it is lowercased with the default locale, and every
            // letter after whitespace is capitalized, e.g. "mARY ann" becomes "Mary Ann".
            // Whitespace is copied as it is, and a null or empty name is shown unchanged.
            if (name != null && name.isNotEmpty()) {
                name = name.lowercase(Locale.getDefault())
                val builder = StringBuilder(name.length)
                var shouldCapitalize = true

                for (char in name) {
                    if (Character.isWhitespace(char)) {
                        builder.append(char)
                        shouldCapitalize = true
                    } else if (shouldCapitalize) {
                        builder.append(Character.toTitleCase(char))
                        shouldCapitalize = false
                    } else {
                        builder.append(char)
                    }
                }
                name = builder.toString()
            }
            binding.nameLabel.text = name

            val imgUrl = item.memberImg
            // Without an avatar URL a bundled avatar is chosen by club key. "CULINARY" has its own
            // drawable, and "BEAUTY" and any other key fall back to the beauty one.
            if (!imgUrl.isNullOrEmpty()) {
                binding.headerAvatar.loadUrlFull(imgUrl, false, false, R.drawable.member_dp_placeholder, null, false)
            } else {
                val context = binding.headerAvatar.context
                val drawableRes = when (currentClub) {
                    "BEAUTY" -> R.drawable.avatar_beauty
                    "CULINARY" -> R.drawable.avatar_culinary
                    else -> R.drawable.avatar_beauty
                }
                binding.headerAvatar.setImageDrawable(
                    ContextCompat.getDrawable(context, drawableRes)
                )
            }

            // featuredDate takes precedence, and createdAt is used only when there is no featured
            // date. Either is shown as relative time.
            var hasDate = false

            item.featuredDate?.let { featuredDate ->
                binding.messageText.text = DateUtils.getRelativeTime(DateUtils.toMillis(featuredDate)).toString()
                hasDate = true
            }

            if (!hasDate) {
                val createdAt = item.createdAt
                if (!createdAt.isNullOrEmpty()) {
                    binding.messageText.text = DateUtils.getRelativeTime(DateUtils.toMillis(createdAt)).toString()
                }
            }
            val featuredBy = item.featuredBy
            // The "Featured by" name shows even without an image. The small avatar appears only
            // for a non-empty image URL.
            if (featuredBy != null) {
                binding.secondName.text = "Featured by ${featuredBy.name}"
                val img = featuredBy.img
                if (!img.isNullOrEmpty()) {
                    binding.secondAvatar.loadSizedDefaults(img, placeholderResId = R.drawable.member_dp_placeholder)
                    binding.secondAvatar.show()
                } else {
                    binding.secondAvatar.hide()
                }
                binding.secondName.show()
            } else {
                binding.secondName.hide()
                binding.secondAvatar.hide()
            }

            var hasComment = false
            val topCommentsList = item.topComments
            // Only the first top comment is considered, and a null first entry counts as no
            // comment.
            if (!isCommentAtEnd && !topCommentsList.isNullOrEmpty()) {
                val topComment = topCommentsList[0]
                if (topComment != null) {
                    binding.dayText.show()
                    binding.footerRow.show()

                    val commentText = GroupChatUtils.buildTopCommentText(binding.root.context, topComment)
                    binding.dayText.text = commentText
                    hasComment = true
                }
            }

            if (!hasComment) {
                vh.hideTopComment()
            }
            // footerRow is hidden at this point whatever came before. The comment count then
            // decides: 5 shows "View all 5 comments" and the row; 0 or 1 keeps it hidden; null
            // leaves it hidden and statusText unchanged.
            binding.footerRow.hide()

            val commentCount = item.commentCount
            if (commentCount != null) {
                if (commentCount > 1) {
                    binding.statusText.text = "View all $commentCount comments"
                    binding.footerRow.show()
                } else {
                    binding.footerRow.hide()
                }
            }
            // A null isLiked counts as not liked.
            binding.attachmentImage.isSelected = (item.isLiked == true)

            // One-shot flag: it is cleared after playing so later rebinds of the same item do not
            // replay the animation.
            if (item.shouldAnimateLike) {
                binding.animationView.playAnimation()
                item.shouldAnimateLike = false
            }

            val context = binding.getRoot().getContext()
            val reactions = item.reactions
            // Prefers the server's total over the length of the reactions list. For example, a
            // total of 12 with 3 entries gives 3 bubbles and "and 11 others" below.
            val reactorCount = item.totalReactionsCount ?: (reactions?.size ?: 0)
            binding.bubbleLayout.show()
            // Bubbles are cleared on every bind before new ones are added, so a recycled row never
            // mixes avatars from two posts.
            binding.bubbleLayout.clearBubbles()
            vh.likesList.clear()

            val size = reactions?.size ?: 0
            if (size > 0) {
                var count = 0

                if (reactions != null) {
                    for (reaction in reactions) {
                        // At most four bubbles are drawn. A null entry still uses up a slot and
                        // gets a generated avatar with an empty name.
                        if (count >= 4) {
                            break
                        }
                        val shape = AvatarGenerator.getCircleShape()
                        val reactionName = reaction?.memberName

                        // A generated avatar is made for every reaction but used only when the
                        // reaction has no profile image URL.
                        val placeholderDrawable = AvatarGenerator.createAvatar(context, 200, shape, reactionName ?: "")
                        val avatarUrl = reaction?.memberProfileImage

                        if (!avatarUrl.isNullOrEmpty()) {
                            Log.d("Bubble", "Resource load:" + count + ":" + reaction?.memberProfileImage)

                            // Reactions with a URL are loaded by Glide and handed to
                            // ReactionBubbleTarget when the bitmap arrives. Those without a URL
                            // get their bubble added at once, below.
                            val rqb = Glide.with(context)
                                .asBitmap()
                                .load(avatarUrl.optimizeCloudinaryUrl(28))
                                .placeholder(R.drawable.ic_circular_placeholder)

                            rqb.into(ReactionBubbleTarget(
                                reaction,
                                vh,
                                context
                            ))
                        } else {
                            binding.bubbleLayout.addBubble(placeholderDrawable)
                        }
                        count++
                    }
                }

                val likedByText: String
                // The summary is chosen by reactorCount. With 1 it shows a single name, "You" for
                // the current member. With 2 it shows two names, or one if the second entry is
                // null. Any other count shows the first name and reactorCount − 1 others, e.g. 7
                // gives "Liked by Maria and 6 others". If the list has fewer entries than a branch
                // needs, firstName and bubbleRow are left untouched.
                when (reactorCount) {
                    1 -> {
                        if (size >= 1) {
                            likedByText = if (reactions != null) {
                                val reaction = reactions[0]
                                if (reaction != null) vh.getMemberName(reaction, currentMemberId).toString() else ""
                            } else {
                                ""
                            }
                            binding.firstName.text = "Liked by $likedByText"
                            binding.bubbleRow.show()
                        }
                    }
                    2 -> {
                        if (size >= 2) {
                            var secondName: String? = null
                            val firstReaction = reactions?.get(0)
                            likedByText = if (firstReaction != null) vh.getMemberName(firstReaction, currentMemberId).toString() else ""

                            if (reactions != null) {
                                val secondReaction = reactions[1]
                                if (secondReaction != null) {
                                    secondName = vh.getMemberName(secondReaction, currentMemberId).toString()
                                }
                            }
                            binding.firstName.text = if (secondName != null) {
                                "Liked by $likedByText and $secondName"
                            } else {
                                "Liked by $likedByText"
                            }
                            binding.bubbleRow.show()
                        }
                    }
                    else -> {
                        if (size >= 1) {
                            val remaining = reactorCount - 1
                            likedByText = if (reactions != null) {
                                val reaction = reactions[0]
                                if (reaction != null) vh.getMemberName(reaction, currentMemberId).toString() else ""
                            } else {
                                ""
                            }
                            binding.firstName.text = "Liked by $likedByText and $remaining others"
                            binding.bubbleRow.show()
                        }
                    }
                }
            } else {
                // This branch depends on the list size, not totalReactionsCount: with no entries
                // the bubbles are hidden and the prompt is shown.
                binding.firstName.text = "Be the first one to like this"
                binding.bubbleLayout.hide()
            }
            // Without a self image URL, the comment-input avatar is generated from the post's
            // memberName.
            if (selfImgUrl.isNullOrEmpty()) {
                val shape = AvatarGenerator.getCircleShape()
                val authorName = item.memberName
                val selfAvatar = AvatarGenerator.createAvatar(context, 200, shape, authorName ?: "")
                binding.firstAvatar.setImageDrawable(selfAvatar)
            } else {
                binding.firstAvatar.loadSizedDefaults(selfImgUrl, placeholderResId = R.drawable.member_dp_placeholder)
            }
            val inputField = binding.inputField

            val radius = DimensionUtils.dpToPx(20f).toFloat()
            val strokeWidth = DimensionUtils.dpToPx(1f)
            val strokeColor = try {
                Color.parseColor("#767676")
            } catch (e: Exception) {
                Color.parseColor("#EDEDED")
            }

            // A transparent fill with a 1dp outline and a 20dp radius gives the comment input its
            // outlined, rounded look.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    ContextCompat.getColor(context, R.color.transparent),
                    ContextCompat.getColor(context, R.color.transparent)
                )
            )

            DrawableUtils.styleDrawable(gradientDrawable, 0, strokeWidth, strokeColor, radius)

            inputField.background = gradientDrawable

            // Every listener is replaced on each bind and captures this item and position, so the
            // holder must be rebound whenever either changes.
            binding.rootLayout.setOnClickListener {
                vh.feedPostListener.onPostClick(item, position)
            }

            binding.composerRow.setOnClickListener {
                vh.feedPostListener.onPostClick(item, position)
            }
            // The boolean tells the two comment entry points apart: the count text passes false
            // and the input field passes true.
            binding.statusText.setOnClickListener {
                vh.feedPostListener.onCommentsClick(item, position, false)
            }

            binding.inputField.setOnClickListener {
                vh.feedPostListener.onCommentsClick(item, position, true)
            }

            binding.attachmentImage.setOnClickListener {
                vh.feedPostListener.onLikeClick(item, position)
            }

            binding.sendIcon.setOnClickListener {
                vh.feedPostListener.onShareClick(item, position)
            }

            binding.bubbleRow.setOnClickListener {
                vh.feedPostListener.onLikesClick(item, position)
            }
            // The share icon shows only for a non-empty shareMessage. Its click listener above is
            // installed either way.
            val shareText = item.shareMessage
            binding.sendIcon.visibility = if (!shareText.isNullOrEmpty()
            ) View.VISIBLE else View.GONE
        }
    }
}
