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

class AssignmentViewHolder(val binding: AvatarItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MyAssignmentsResponse.AssignmentInfo) {
        binding.apply {
            // Set workshop title
            nameText.text = item.workshopInfo?.title
            // Load poster image if available
            if (item.workshopInfo?.image?.isNotEmpty() == true) {
                sessionIv.loadUrl(item.workshopInfo?.image ?: "")
            } else {
                // Generate avatar letter for workshop without image
                val workshopName = item.workshopInfo?.title ?: "New Workshop"
                sessionIv.setLetterAvatar(workshopName, 65f.dpToPx())
            }
            // Show notification dot if exists
            if (item.showNotification == true) {
                notiIv.show()
            } else {
                notiIv.hide()
            }
            // When subText is null, the subtext icon and text are not touched.
            item.subText?.let {
                if (!it.icon.isNullOrEmpty()) {
                    subtextIv.show()
                    subtextIv.loadUrl(it.icon ?: "")
                } else {
                    subtextIv.hide()
                }
                it.text?.let { text ->
                    subtextTv.bindTextCommon(text)
                }
            }
            // A locked assignment dims the poster to 50% and hides the submit prompt whatever
            // isSubmitted is. When unlocked, full opacity is restored, and the prompt shows unless
            // isSubmitted is true, so null counts as not submitted.
            if (item.isLocked == true) {
                lockIv.show()
                submitNowTv.hide()
                sessionIv.alpha = 0.50f
            } else {
                sessionIv.alpha = 1.0f
                lockIv.hide()
                if(item.isSubmitted == true){
                    submitNowTv.hide()
                }else {
                    submitNowTv.show()
                }
            }

        }
    }
}
