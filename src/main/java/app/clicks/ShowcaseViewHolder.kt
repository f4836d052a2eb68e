/*
 * Binds one showcase post to a recycled list row. It picks the portrait or landscape image pager,
 * draws page-indicator dots and fills in the author, post time, top comment and comment input. It
 * also shows controls that only the post's owner sees. Menu, like and comment taps go through
 * companion helpers to the optional ShowcaseItemListener, so with a null listener those taps do
 * nothing. The two page-change listeners are created once per holder and call updateDots after
 * each swipe, and bind rewrites texts, visibilities and click handlers on every reuse.
 */
package app.clicks

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.callbacks.DrawableUtils
import app.databinding2.ProfileSetupBinding
import app.dialog.DimensionUtils
import app.dialog.DateUtils
import app.dialog.loadUrl
import app.groups.ui.FeedPhotoPagerAdapter
import app.groupchat.GroupChatUtils
import com.syvedex.uikit.data.VideoOrientation as Orientation
import com.syvedex.R
import com.syvedex.groups.data.ShowcaseResponse

class ShowcaseViewHolder(
    val binding: ProfileSetupBinding,
    private val showcaseItemListener: ShowcaseItemListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created once per holder so that bind can remove and re-add the same instances instead of
     * piling up new ones.
     */
    private val imagePageChangeListener = ImagePageChangeListener(this)
    private val landscapePageChangeListener = LandscapePageChangeListener(this)


    companion object {

        const val DEFAULT_POSITION = 0

        // Forwards to onLikeClicked; bind attaches it to actionsLayout, and the view argument is
        // not used.
        @JvmStatic fun onLikeClick(
            holder: ShowcaseViewHolder,
            item: ShowcaseResponse.ShowCaseItem,
            position: Int,
            view: View
        ) {
            holder.showcaseItemListener?.onLikeClicked(item, position)
        }

        private fun onViewAllClick(
            holder: ShowcaseViewHolder,
            item: ShowcaseResponse.ShowCaseItem,
            position: Int,
            view: View
        ) {
            holder.showcaseItemListener?.onCommentClicked(item, position, false)
        }

        private fun onCommentEditClick(
            holder: ShowcaseViewHolder,
            item: ShowcaseResponse.ShowCaseItem,
            position: Int,
            view: View
        ) {
            holder.showcaseItemListener?.onCommentClicked(item, position, true)
        }

        private fun onMenuClick(
            holder: ShowcaseViewHolder,
            item: ShowcaseResponse.ShowCaseItem,
            position: Int,
            view: View
        ) {
            holder.showcaseItemListener?.onMenuClicked(item, position)
        }
    }

    /**
     * Rebuilds the indicator from scratch: there is one 20x5 dp rounded white bar per page, dimmed
     * to alpha 80, and the selected bar gets a fresh opaque drawable. For example, count 3 and
     * selected 1 give three dim bars with the middle one bright.
     */
    fun updateDots(count: Int, selected: Int) {
        val sliderDots: Array<View?>
        // Clears the bars from the previous call or the previous item, so that repeated swipes or
        // rebinds do not stack extra dots.
        binding.layoutDots.removeAllViews()
        sliderDots = arrayOfNulls(count)
        for (i in 0 until count) {
            sliderDots[i] = View(binding.root.context)
            val params = LinearLayout.LayoutParams(
                DimensionUtils.dpToPx(20.toFloat()),
                DimensionUtils.dpToPx(5.toFloat())
            )
            // These margins are raw pixels, while the bar size is converted from dp.
            params.setMargins(10, 0, 10, 0)
            sliderDots[i]?.layoutParams = params
            sliderDots[i]?.let {
                val idolMainColor =
                    ContextCompat.getColor(it.context, R.color.white)
                val styleData = GradientDrawable(
                    GradientDrawable.Orientation.TL_BR,
                    intArrayOf(idolMainColor, idolMainColor)
                )
                styleData.shape = GradientDrawable.RECTANGLE
                styleData.cornerRadius = 8.toFloat()
                it.background = styleData
                // Alpha 80 out of 255 marks the unselected pages; the selected bar's new drawable
                // keeps the default full opacity.
                it.background.alpha = 80
            }
            binding.layoutDots.addView(sliderDots[i])
        }
        // Skips highlighting when there are no pages, which happens when the listener found a null
        // adapter and passed 0, or when selected is past the end.
        if (sliderDots.isNotEmpty() && selected < count) {
            val idolMainColor =
                ContextCompat.getColor(binding.root.context, R.color.white)
            val selectedDot = sliderDots[selected]!!
            val styleData = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(idolMainColor, idolMainColor)
            )
            styleData.shape = GradientDrawable.RECTANGLE
            styleData.cornerRadius = 8.toFloat()
            selectedDot.background = styleData
        }

        // Shown even when count is 0, which leaves an empty strip; bind hides it itself for posts
        // with one image or fewer.
        binding.layoutDots.show()
        binding.layoutDots.requestLayout()
    }

    /**
     * Hides both the top-comment text and the "view all" link, for posts with no top comment or
     * when comment mode is on.
     */
    fun hideTopComment(){
        binding.topCommentTv.hide()
        binding.viewCommentsAll.hide()
    }

    /**
     * The steps run in order, and the later visibility blocks override earlier ones.
     * viewCommentsAll is hidden unconditionally and then shown again only in the final
     * non-comment-mode branch.
     */
    fun bind(
        item: ShowcaseResponse.ShowCaseItem,
        position: Int,
        currentMemberId: String?,
        commentProfileUrl: String?,
        isCommentMode: Boolean,
        hideUserInfo: Boolean,
        clubType: String,
        onNamePicClickListener: (ShowcaseResponse.ShowCaseItem) -> Unit
    ) {
        // A post with no URLs hides both pagers. Otherwise only the pager matching the orientation
        // is shown and given the adapter, and a null featured flag counts as false.
        if(item.url != null) {
            val adapter = FeedPhotoPagerAdapter(arrayListOf<String>().also { it.addAll(item.url) }, item.featured ?: false, clubType)
            if (item.orientation == Orientation.LANDSCAPE) {
                binding.showcaseImageViewPager.hide()
                binding.showcaseImageViewPagerLandscape.show()
                binding.showcaseImageViewPagerLandscape.adapter = adapter
            } else {
                binding.showcaseImageViewPager.show()
                binding.showcaseImageViewPagerLandscape.hide()
                binding.showcaseImageViewPager.adapter = adapter
            }
        } else {
            binding.showcaseImageViewPager.hide()
            binding.showcaseImageViewPagerLandscape.hide()
        }
        // Dots appear only for more than one image. A single image or a null list hides the strip,
        // and the dots start on page 0.
        if(item.url?.size?:0 > 1){
            updateDots(item.url?.size?:0, 0)
        } else{
            binding.layoutDots.hide()
        }
        // Removing before adding keeps each listener registered exactly once on a recycled holder,
        // so that updateDots does not run twice per swipe.
        binding.showcaseImageViewPager.removeOnPageChangeListener(imagePageChangeListener)
        binding.showcaseImageViewPager.addOnPageChangeListener(imagePageChangeListener)
        binding.showcaseImageViewPagerLandscape.removeOnPageChangeListener(landscapePageChangeListener)
        binding.showcaseImageViewPagerLandscape.addOnPageChangeListener(landscapePageChangeListener)
        binding.userNameTv.text = item.memberName
        if(!item.memberImg.isNullOrEmpty()){
            binding.userImage.loadUrl(item.memberImg)
        } else{
            // Without a member image the avatar depends on clubType. "CULINARY" gets its own
            // drawable, and every other value falls back to the beauty avatar.
            binding.userImage.setImageDrawable(
                ContextCompat.getDrawable(binding.userImage.context, when {
                    clubType == "BEAUTY" -> R.drawable.avatar_beauty
                    clubType == "CULINARY" -> R.drawable.avatar_culinary
                    else -> R.drawable.avatar_beauty
                }))
        }
        // The name and the picture share one callback, which receives the whole item.
        binding.userNameTv.setOnClickListener {
            onNamePicClickListener(item)
        }
        binding.userImage.setOnClickListener {
            onNamePicClickListener(item)
        }
        // When createdAt is null the title is cleared, so a recycled holder does not keep the
        // previous post's time.
        binding.titleText.text = null
        item.createdAt?.let {
            binding.titleText.text = DateUtils.getRelativeTime(DateUtils.toMillis(it))
        }
        // The top comment is shown only outside comment mode and only when the first list entry is
        // non-null. A null first entry makes let return null, which falls through to
        // hideTopComment.
        if (item.topComments.isNullOrEmpty().not() && !isCommentMode) {
            item.topComments?.get(0)?.let { topComment ->
                binding.topCommentTv.show()
                binding.viewCommentsAll.show()
                // Cleared first so that a top comment with no createdAt does not show the previous
                // row's time.
                binding.hintText.text = null
                topComment.createdAt?.let {
                    binding.hintText.text = DateUtils.getRelativeTime(DateUtils.toMillis(it))
                }
                binding.topCommentTv.text = GroupChatUtils.buildTopCommentText(
                    binding.root.context,
                    topComment
                )
            } ?: hideTopComment()
        } else {
            hideTopComment()
        }
        // This runs after the top-comment block, so the link stays hidden unless the comment-count
        // branch below shows it.
        binding.viewCommentsAll.hide()

        // The comment-input avatar uses the same clubType fallback as the author avatar when no
        // profile URL is given.
        if (commentProfileUrl.isNullOrEmpty()) {
            binding.commentProfile.setImageDrawable(ContextCompat.getDrawable(
                binding.userImage.context,
                when {
                    clubType == "BEAUTY" -> R.drawable.avatar_beauty
                    clubType == "CULINARY" -> R.drawable.avatar_culinary
                    else -> R.drawable.avatar_beauty
                }
            ))
        } else{
            binding.commentProfile.loadUrl(commentProfileUrl)
        }
        // Builds a transparent input box with a 1 dp divider-coloured outline and a 20 dp corner
        // radius.
        val radius = DimensionUtils.dpToPx(20f).toFloat()
        val strokeWidth = DimensionUtils.dpToPx(1f)
        val strokeColor = ContextCompat.getColor(binding.root.context, R.color.divider_color)
        val inputBackground = GradientDrawable(
            GradientDrawable.Orientation.RIGHT_LEFT,
            intArrayOf(
                ContextCompat.getColor(binding.root.context, R.color.transparent),
                ContextCompat.getColor(binding.root.context, R.color.transparent)
            )
        )
        DrawableUtils.styleDrawable(inputBackground, 0, strokeWidth, strokeColor, radius)
        binding.commentEditText.background = inputBackground

        // Tapping the input opens comments with isEdit true, while the "view all" link below
        // passes false.
        binding.commentEditText.setOnClickListener {
            ShowcaseViewHolder.onCommentEditClick(
                this,
                item,
                position,
                it
            )
        }

        binding.viewCommentsAll.setOnClickListener {
            ShowcaseViewHolder.onViewAllClick(
                this,
                item,
                position,
                it
            )
        }
        // Kotlin == compares by value and treats two nulls as equal, so a null current member sees
        // the menu on posts whose memberId is also null.
        if (currentMemberId == item.memberId) {
            binding.menuOption.show()
        } else {
            binding.menuOption.hide()
        }
        // Requires both ownership and isAddedToPortfolio exactly false; a null flag hides the
        // actions.
        if (currentMemberId == item.memberId && item.isAddedToPortfolio == false) {
            binding.actionsLayout.show()
        } else {
            binding.actionsLayout.hide()
        }
        binding.menuOption.setOnClickListener {
            ShowcaseViewHolder.onMenuClick(
                this,
                item,
                position,
                it
            )
        }
        binding.actionsLayout.setOnClickListener {
            ShowcaseViewHolder.onLikeClick(
                this,
                item,
                position,
                it
            )
        }
        // Only the author's picture and name are affected; the time and the comments stay as set
        // above.
        if (hideUserInfo) {
            binding.userImage.hide()
            binding.userNameTv.hide()
        } else {
            binding.userImage.show()
            binding.userNameTv.show()
        }

        // Comment mode hides the input row and the top-comment views, overriding the earlier
        // choices.
        if (isCommentMode) {
            binding.commentEditText.hide()
            binding.commentProfile.hide()
            binding.topCommentTv.hide()
            binding.viewCommentsAll.hide()
        } else {
            binding.commentEditText.show()
            binding.commentProfile.show()
            // With a null count the link stays hidden from the earlier step. A count of 5, for
            // example, shows "View all 5 comments" and forces topCommentTv visible.
            item.commentCount?.let {
                val commentCount = it.toInt()
                if (commentCount > 1) {
                    binding.topCommentTv.show()
                    binding.viewCommentsAll.text = "View all $commentCount comments"
                    binding.viewCommentsAll.show()
                } else{
                    binding.viewCommentsAll.hide()
                }
            }
        }
    }
}
