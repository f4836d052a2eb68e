/*
 * Binds one workshop row for showcase or assignment lists: batch code with badge, title, review
 * status from the total and reviewed counts, poster or letter avatar, optional feature text and a
 * formatted date. Tapping the avatar opens WorkshopDetailActivity directly, and the container
 * click goes to ViewClickDispatcher with the caller's callback. isShowcase and isForShowcase are
 * separate flags: the first labels the navigation source, the second decides whether the status
 * line hides while feature text shows.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding.AvatarItemBinding
import app.dialog.DateUtils
import app.dialog.dpToPx
import app.dialog.loadUrl
import app.dialog.setLetterAvatar
import app.ui.adapter.ViewClickDispatcher
import com.syvedex.R
import com.syvedex.assignment.data.SessionResponse
import com.syvedex.uikit.utils.bindTextCommon
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import com.bumptech.glide.Glide

class WorkshopViewHolder(private val binding: AvatarItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun openWorkshopDetail(
        item: SessionResponse.WorkshopItem,
        isShowcase: Boolean,
        it: View?
    ) {
        val context = binding.root.context
        // A missing code, id or title is sent as an empty string, with default_selected and
        // scrollToPosition both 0.
        context.startActivity(
            WorkshopDetailActivity.createIntent(
                context,
                item.itemCode ?: "",
                item._id ?: "",
                item.title ?: "",
                default_selected = 0,
                scrollToPosition = 0,
                source = if (isShowcase) "Showcase Workshops" else "Assignment Workshops"
            )
        )
    }

    fun bind(
        item: SessionResponse.WorkshopItem,
        isShowcase: Boolean,
        itemClickCallback: ((item: SessionResponse.WorkshopItem) -> Unit)?,
        isForShowcase: Boolean
    ) {
        binding.apply {

            title.text = item.batchCode
            countText.text = item.title

            if (item.batchCode.isNullOrEmpty()) {
                title.hide()
                badge.hide()
            } else {
                title.show()
                badge.show()
            }

            val totalCount = item.totalCount
            // A null reviewedCount counts as 0: a total of 10 with 4 reviewed gives 6, shown as
            // 6/10 left to review.
            val remainingReviews = totalCount?.minus(item.reviewedCount ?: 0)
            // A zero or missing total takes precedence over the remaining count, so such a
            // workshop reads No submission yet.
            if (totalCount == null || totalCount == 0) {
                statusText.text = "No submission yet"
                statusText.setTextColor(binding.root.context.getColor(R.color.text_color_gray))
            }else if(remainingReviews == 0){
                statusText.text = "All Reviewed"
                statusText.setTextColor(binding.root.context.getColor(R.color.green_color))
            }else {
                statusText.setTextColor(binding.root.context.getColor(R.color.error_red))
                statusText.text = "${remainingReviews}/${item.totalCount} left to review"
            }

            // Load poster image if available
            if (!item.imgUrl.isNullOrEmpty()) {
                avatarImage.loadUrl(item.imgUrl)
            } else {
                // Generate avatar letter for workshop without image
                val workshopName = item.title ?: "New Workshop"
                // Clearing cancels any earlier Glide load so it cannot replace the letter avatar.
                Glide.with(avatarImage).clear(avatarImage)
                avatarImage.setLetterAvatar(workshopName, 65f.dpToPx())
            }
            // timeText gets new content only when featureText exists; when featureText is null,
            // the branch below hides timeText, so its old text is not visible.
            item.featureText?.let {
                timeText.bindTextCommon(it)
            }
            val featureText = item.featureText?.text
            // Feature text shows only when it is non-empty and the total is not 0, where a null
            // total passes; in showcase mode it replaces the status line, otherwise both show.
            if (!featureText.isNullOrEmpty()
                && (totalCount == null || totalCount != 0)
            ) {
                if (isForShowcase) {
                    statusText.hide()
                    timeText.show()
                }else{
                    timeText.show()
                    statusText.show()
                }
            }else {
                timeText.hide()
                statusText.show()
            }

            // Format date and time for subtitle
            item.date?.let { dateString ->
                val formattedDate = DateUtils.formatDate(
                    dateString,
                    "dd MMM ''yy, hh:mm a",
                    false
                )
                subtitle.text = formattedDate
                subtitle.show()
            } ?: run {
                subtitle.hide()
            }

            // Set click listener to navigate to workshop detail
            binding.avatarImage.setOnClickListener {
                openWorkshopDetail(item, isShowcase, it)

            }
            binding.container.setOnClickListener(ViewClickDispatcher(itemClickCallback, item, 1))
        }

    }
}
