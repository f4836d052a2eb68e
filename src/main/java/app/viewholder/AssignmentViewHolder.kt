/*
 * Fills one assignment row from an AssignmentInfo: workshop title and poster, a notification
 * badge, an optional status icon with text, and a locked or submitted state. Every view that bind
 * touches is set on both sides of each condition, so a recycled row never keeps the previous
 * item's badge, icon, dimming or date visibility.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding2.AvatarItemBinding
import app.dialog.dpToPx
import app.dialog.loadUrl
import app.dialog.setLetterAvatar
import com.syvedex.assignment.data.MyAssignmentsResponse
import com.syvedex.uikit.utils.bindTextCommon
import com.bumptech.glide.Glide

class AssignmentViewHolder(val binding: AvatarItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MyAssignmentsResponse.AssignmentInfo) {
        binding.apply {
            // Set workshop title
            nameText.text = item.workshopInfo?.title
            // Load poster image if available
            if (item.workshopInfo?.image?.isNotEmpty() == true) {
                avatarImage.loadUrl(item.workshopInfo?.image ?: "")
            } else {
                // Generate avatar letter for workshop without image
                val workshopName = item.workshopInfo?.title ?: "New Workshop"
                // Clearing first cancels any Glide load still pending from an earlier bind, so a
                // late image cannot overwrite the letter avatar.
                Glide.with(avatarImage).clear(avatarImage)
                avatarImage.setLetterAvatar(workshopName, 65f.dpToPx())
            }
            // Show notification dot if exists
            if (item.showNotification == true) {
                avatarBadge.show()
            } else {
                avatarBadge.hide()
            }
            // When subText is null, the subtext icon is hidden and the text is cleared.
            item.subText?.let {
                if (!it.icon.isNullOrEmpty()) {
                    statusIcon.show()
                    statusIcon.loadUrl(it.icon ?: "")
                } else {
                    statusIcon.hide()
                }
                it.text?.let { text ->
                    valueText.bindTextCommon(text)
                } ?: run { valueText.text = "" }
            } ?: run {
                statusIcon.hide()
                valueText.text = ""
            }
            if (item.isLocked == true) {
                iconImage.show()
                dateText.hide()
                // Locked rows are dimmed to half opacity; the unlocked branch resets alpha to 1.0
                // because the view may be reused from a locked row.
                avatarImage.alpha = 0.50f
            } else {
                avatarImage.alpha = 1.0f
                iconImage.hide()
                // Unlocked rows show the date only while not submitted; a null isSubmitted counts
                // as not submitted.
                if(item.isSubmitted == true){
                    dateText.hide()
                }else {
                    dateText.show()
                }
            }

        }
    }
}
