/*
 * Binds one assignment member row: a 50dp circular letter avatar built from the nickname, or New
 * User, serves both as Glide placeholder and as fallback image; a resubmission icon appears when
 * askedToResubmit is true; and the submitted date shows as relative time. Clicks go to
 * ActionClickListener with the caller's callback, long presses go to MemberLongClickListener, and
 * the icon goes to SwitchClickListener with tag 0, which calls back into showResubmissionHint.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.hide
import app.analytics.show
import app.databinding2.ItemCardBinding
import app.dialog.DateUtils
import app.dialog.createAvatar
import app.dialog.dpToPx
import app.dialog.getCircleShape
import com.syvedex.R
import com.syvedex.assignment.data.MembersListResponse
import com.syvedex.uikit.utils.showMessageSnackbar
import com.bumptech.glide.Glide

class MemberViewHolder(private val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        memberItem: MembersListResponse.AssignmentMemberItem,
        onClickCallback: (MembersListResponse.AssignmentMemberItem) -> Unit
    ) {

        val context = binding.root.context
        val size = 50f.dpToPx()
        val shape = getCircleShape()
        val avatar = createAvatar(
            context,
            size,
            shape,
            memberItem.nickname ?: "New User"
        )

        binding.apply {

            subtitleText.text = memberItem.nickname

            // Load avatar image using Glide
            if (!memberItem.profileUrl.isNullOrEmpty()) {
                // The letter avatar stays as placeholder while profileUrl loads; thumbnail(0.10f)
                // first shows a copy at one tenth of the target size.
                Glide.with(context)
                    .load(memberItem.profileUrl)
                    .placeholder(avatar)
                    .thumbnail(0.10f)
                    .into(avatarImage)
            } else {
                // Clearing cancels a load left from the view's previous member before the letter
                // avatar is set.
                Glide.with(context).clear(avatarImage)
                avatarImage.setImageDrawable(avatar)
            }


            // Show resubmission icon only if askedToResubmit is true
            if (memberItem.askedToResubmit == true) {
                iconImage.show()
                iconImage.setOnClickListener(SwitchClickListener(this@MemberViewHolder,0))
            } else {
                iconImage.hide()
            }

            // Format submitted date
            if (!memberItem.submittedDate.isNullOrEmpty()) {
                // The date string is turned into epoch millis and then into relative text; an
                // empty or null date hides the label instead.
                val formattedDate = DateUtils.getRelativeTime(
                    timestamp = DateUtils.toMillis(
                        dateString = memberItem.submittedDate
                    )
                )
                titleText.text = formattedDate
                titleText.show()
            } else {
                titleText.hide()
            }
            // Long tap to view user info
            rootLayout.setOnLongClickListener(MemberLongClickListener(memberItem))

            // Set click listener
            rootLayout.setOnClickListener(
                ActionClickListener(
                    onClickCallback,
                    memberItem,
                    0
                )
            )
        }
    }
    companion object{
        /**
         * Placed in the companion so SwitchClickListener can reach the holder's private binding,
         * which a companion object may access, to get a context for the message.
         */
        fun showResubmissionHint(holder : MemberViewHolder,view: View){
            val snackbarMessage = holder.binding.root.context.getString(R.string.asked_for_resubmission)
            showMessageSnackbar(view, snackbarMessage)
        }
    }
}
